/*
 * Tells data binding which binding class to build for each of the app's layouts. The static block
 * fills BINDINGS once with one constructor per layout id. getDataBinder looks the id up, checks
 * the root view's layout tag and calls that constructor. Layouts outside the table give null, as
 * do lookups for several root views, and tag lookups give 0. convertBrIdToString turns variable
 * ids back into their names.
 */
package com.dalberex.peng3;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalberex.peng3.databinding.ActivityFileClearBindingImpl;
import com.dalberex.peng3.databinding.ActivityMainBindingImpl;
import com.dalberex.peng3.databinding.ActivityPrivacyPolicyBindingImpl;
import com.dalberex.peng3.databinding.ActivityUninstallBindingImpl;
import com.dalberex.peng3.databinding.ActivityWxQqBindingImpl;
import com.dalberex.peng3.databinding.FragmentClearBindingImpl;
import com.dalberex.peng3.databinding.FragmentFileClearBindingImpl;
import com.dalberex.peng3.databinding.FragmentSdFileClearBindingImpl;
import com.dalberex.peng3.databinding.FragmentSecurityDetectionBindingImpl;
import com.dalberex.peng3.databinding.FragmentSettingBindingImpl;
import com.dalberex.peng3.databinding.FragmentSpeedBindingImpl;
import com.dalberex.peng3.databinding.FragmentWifiMainBindingImpl;
import com.dalberex.peng3.databinding.FragmentWxQqBindingImpl;
import com.dalberex.peng3.databinding.ItemAppBindingImpl;
import com.dalberex.peng3.databinding.ItemClearBindingImpl;
import com.dalberex.peng3.databinding.ItemFileBindingImpl;
import com.dalberex.peng3.databinding.ItemOptimizationBindingImpl;
import com.dalberex.peng3.databinding.ItemSecurityBindingImpl;

import java.util.function.BiFunction;

/**
 * Maps each layout of the app that has a binding to its *BindingImpl, as the data binding compiler
 * would. Variable ids: 1 = item, 2 = vm.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to the two-argument Impl constructor (component, root). It is filled only
     * in the static block and only read afterwards.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();
    /**
     * Indexed by variable id: 1 is item, 2 is vm, and 0 is the name data binding uses for a change
     * to every property.
     */
    private static final String[] BR_NAMES = {"_all", "item", "vm"};

    static {
        // A layout added to the app without an entry in this block gets no binding from this
        // mapper.
        BINDINGS.put(R.layout.activity_main, ActivityMainBindingImpl::new);
        BINDINGS.put(R.layout.activity_privacy_policy, ActivityPrivacyPolicyBindingImpl::new);
        BINDINGS.put(R.layout.activity_file_clear, ActivityFileClearBindingImpl::new);
        BINDINGS.put(R.layout.activity_uninstall, ActivityUninstallBindingImpl::new);
        BINDINGS.put(R.layout.activity_wx_qq, ActivityWxQqBindingImpl::new);
        BINDINGS.put(R.layout.fragment_wifi_main, FragmentWifiMainBindingImpl::new);
        BINDINGS.put(R.layout.fragment_speed, FragmentSpeedBindingImpl::new);
        BINDINGS.put(R.layout.fragment_security_detection, FragmentSecurityDetectionBindingImpl::new);
        BINDINGS.put(R.layout.fragment_wx_qq, FragmentWxQqBindingImpl::new);
        BINDINGS.put(R.layout.fragment_clear, FragmentClearBindingImpl::new);
        BINDINGS.put(R.layout.fragment_setting, FragmentSettingBindingImpl::new);
        BINDINGS.put(R.layout.fragment_file_clear, FragmentFileClearBindingImpl::new);
        BINDINGS.put(R.layout.fragment_sd_file_clear, FragmentSdFileClearBindingImpl::new);
        BINDINGS.put(R.layout.item_optimization, ItemOptimizationBindingImpl::new);
        BINDINGS.put(R.layout.item_security, ItemSecurityBindingImpl::new);
        BINDINGS.put(R.layout.item_clear, ItemClearBindingImpl::new);
        BINDINGS.put(R.layout.item_file, ItemFileBindingImpl::new);
        BINDINGS.put(R.layout.item_app, ItemAppBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table, such as a framework layout, gives null rather than an
        // error.
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        if (binding == null) {
            return null;
        }
        // The root of a bound layout is tagged layout/<name>_0.
        String tag = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
        // A root with no tag, or one tagged for another layout, fails. For item_app the root must
        // carry exactly layout/item_app_0; otherwise the exception names both tags.
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        // The component goes to the constructor as given, so it may be null.
        return binding.apply(component, view);
    }

    /**
     * No layout of the app has a merge root, so none binds several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * The app always binds with a layout id, so no layout is looked up by its tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // 0 is never a valid resource id, so a caller that looks up a layout by its tag finds
        // none.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0..2 give null: 2 gives vm, while 3 or -1 give null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
