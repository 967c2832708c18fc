/*
 * Fills the fragment_wifi_main screen with the current Wifi's SSID, signal level and delay from a
 * MainViewModel's LiveData. setVm, invalidateAll and change notifications set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits, walks vm → LiveData →
 * Wifi, and re-registers the LiveData in observer slot 0 and the Wifi in slot 1 on each pass.
 * onFieldChange turns later notifications from those slots into dirty bits.
 */
package com.dalberex.peng3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberex.peng3.R;

public class FragmentWifiMainBindingImpl extends FragmentWifiMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so views come only from tags and the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-located views take slots 4–18; slots 0–3 are the root, two level and delay text
        // views, and ssid, found by tag.
        sViewsWithIds.put(R.id.speedRoot, 4);
        sViewsWithIds.put(R.id.topBg, 5);
        sViewsWithIds.put(R.id.optimizationRoot, 6);
        sViewsWithIds.put(R.id.optimizationAnim, 7);
        sViewsWithIds.put(R.id.optimizationTag, 8);
        sViewsWithIds.put(R.id.rvOptimization, 9);
        sViewsWithIds.put(R.id.optimization, 10);
        sViewsWithIds.put(R.id.privacy, 11);
        sViewsWithIds.put(R.id.detection, 12);
        sViewsWithIds.put(R.id.netSpeed, 13);
        sViewsWithIds.put(R.id.wx, 14);
        sViewsWithIds.put(R.id.qq, 15);
        sViewsWithIds.put(R.id.wifiTag, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.rvClear, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public FragmentWifiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array length, slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWifiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching onFieldChange's two cases; the cast order must match
        // FragmentWifiMainBinding's constructor parameters.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Slots 0, 2 and 3 are kept privately because only executeBindings writes to them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // ssid is the one superclass view this class binds, so its tag is cleared like the private
        // ones.
        this.ssid.setTag(null);
        setRootTag(root);
        // Flag 3 makes the first pass fill all three text views even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask, so a full recompute follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the accepted variable id, matched by notifyPropertyChanged(2) in setVm.
        if (2 == variableId) {
            setVm((com.dalberex.peng3.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalberex.peng3.ui.main.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 invalidates the whole chain, so a new or null model is re-read on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData and slot 1 its Wifi value, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWifiLiveData((androidx.lifecycle.LiveData<com.dalberex.peng3.data.local.Wifi>) object, fieldId);
            case 1 :
                return onChangeVmWifiLiveDataGetValue((com.dalberex.peng3.data.local.Wifi) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWifiLiveData(androidx.lifecycle.LiveData<com.dalberex.peng3.data.local.Wifi> VmWifiLiveData, int fieldId) {
        // Only fieldId 0 dirties the binding; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmWifiLiveDataGetValue(com.dalberex.peng3.data.local.Wifi VmWifiLiveDataGetValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear under the lock keeps a change that arrives during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWifiDelayJavaLangObjectNull = null;
        java.lang.String vmWifiSsid = null;
        androidx.lifecycle.LiveData<com.dalberex.peng3.data.local.Wifi> vmWifiLiveData = null;
        com.dalberex.peng3.ui.main.MainViewModel vm = mVm;
        java.lang.String vmWifiLevelJavaLangObjectNull = null;
        com.dalberex.peng3.data.local.Wifi vmWifiLiveDataGetValue = null;

        // Any of flags 0–3 recomputes all three displayed strings.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.wifiLiveData
                    vmWifiLiveData = vm.getWifiLiveData();
                }
                // Rebinding the observer each pass follows a LiveData swapped in by a new model,
                // and null unregisters it.
                updateLiveDataRegistration(0, vmWifiLiveData);


                if (vmWifiLiveData != null) {
                    // read vm.wifiLiveData.getValue()
                    vmWifiLiveDataGetValue = vmWifiLiveData.getValue();
                }
                // The Wifi object is observed as well, so its own change notifications also reach
                // onFieldChange slot 1.
                updateRegistration(1, vmWifiLiveDataGetValue);


                // A null Wifi leaves delay, level and ssid null.
                if (vmWifiLiveDataGetValue != null) {
                    // read vm.wifiLiveData.getValue().delay
                    vmWifiDelayJavaLangObjectNull = vmWifiLiveDataGetValue.getDelay();
                    // read vm.wifiLiveData.getValue().level
                    vmWifiLevelJavaLangObjectNull = vmWifiLiveDataGetValue.getLevel();
                    // read vm.wifiLiveData.getValue().ssid
                    vmWifiSsid = vmWifiLiveDataGetValue.getSsid();
                }


                // read vm.wifiLiveData.getValue().delay + "ms\n延迟"
                vmWifiDelayJavaLangObjectNull = (vmWifiDelayJavaLangObjectNull) + ("ms\n延迟");
                // read vm.wifiLiveData.getValue().level + "\n信号"
                vmWifiLevelJavaLangObjectNull = (vmWifiLevelJavaLangObjectNull) + ("\n信号");
        }
        // All three views are rewritten whenever any tracked flag is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // Level is shown over a second line: level "3" gives "3", a newline, then "信号"; a null
            // level displays "null" on the first line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmWifiLevelJavaLangObjectNull);
            // Delay gets "ms" and a newline before "延迟", so "45" shows as "45ms" above that label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmWifiDelayJavaLangObjectNull);
            // ssid is written unchanged, null when there is no Wifi.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssid, vmWifiSsid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.wifiLiveData
        flag 1 (0x2L): vm.wifiLiveData.getValue()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
