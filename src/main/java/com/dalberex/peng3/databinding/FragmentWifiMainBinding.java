/*
 * Holds typed references to the views of the fragment_wifi_main layout and the bindable
 * MainViewModel that the implementing subclass renders. The static inflate overloads inflate that
 * layout and return its binding. bind attaches a binding to an already inflated view of the same
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Setting the model goes through the abstract setVm, which the subclass uses to schedule a rebind.
 */
package com.dalberex.peng3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberex.peng3.R;
import com.dalberex.peng3.ui.main.MainViewModel;

/**
 * Fields are final and set once in the constructor, so views are resolved only at binding
 * creation.
 */
public abstract class FragmentWifiMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detection;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView netSpeed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView optimization;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView optimizationAnim;
    @NonNull
    public final LinearLayout optimizationRoot;
    @NonNull
    public final TextView optimizationTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView qq;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvClear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOptimization;
    @NonNull
    public final LinearLayout speedRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ssid;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wifiTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wx;
    /**
     * Written only through setVm in the subclass; getVm returns whatever was last set, possibly
     * null.
     */
    @Bindable
    protected MainViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * arguments arrive already cast from the bindings array.
     */
    protected FragmentWifiMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView detection
        , androidx.appcompat.widget.AppCompatTextView netSpeed
        , androidx.appcompat.widget.AppCompatTextView optimization
        , androidx.appcompat.widget.AppCompatImageView optimizationAnim
        , LinearLayout optimizationRoot
        , TextView optimizationTag
        , androidx.appcompat.widget.AppCompatTextView privacy
        , androidx.appcompat.widget.AppCompatTextView qq
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.recyclerview.widget.RecyclerView rvClear
        , androidx.recyclerview.widget.RecyclerView rvOptimization
        , LinearLayout speedRoot
        , androidx.appcompat.widget.AppCompatTextView ssid
        , androidx.appcompat.widget.AppCompatImageView topBg
        , androidx.appcompat.widget.AppCompatTextView wifiTag
        , androidx.appcompat.widget.AppCompatTextView wx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detection = detection;
        this.netSpeed = netSpeed;
        this.optimization = optimization;
        this.optimizationAnim = optimizationAnim;
        this.optimizationRoot = optimizationRoot;
        this.optimizationTag = optimizationTag;
        this.privacy = privacy;
        this.qq = qq;
        this.rv = rv;
        this.rvClear = rvClear;
        this.rvOptimization = rvOptimization;
        this.speedRoot = speedRoot;
        this.ssid = ssid;
        this.topBg = topBg;
        this.wifiTag = wifiTag;
        this.wx = wx;
    }
    /**
     * Implementations store the model and request a rebind, so callers set it after creation
     * rather than passing it in.
     */
    public abstract void setVm(@Nullable MainViewModel vm);
    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentWifiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight through: with true the inflated layout is added to root,
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<FragmentWifiMainBinding>inflateInternal(inflater, R.layout.fragment_wifi_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWifiMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the layout is inflated detached, via the overload that passes a null
        // root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWifiMainBinding>inflateInternal(inflater, R.layout.fragment_wifi_main, null, false, component);
    }
    public static FragmentWifiMainBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_wifi_main layout, since the layout id is passed
        // for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWifiMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds because the layout id selects this binding type.
        return (FragmentWifiMainBinding)bind(component, view, R.layout.fragment_wifi_main);
    }
}
