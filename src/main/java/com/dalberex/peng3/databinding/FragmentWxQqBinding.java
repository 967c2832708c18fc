/*
 * Holds typed references to the views of the fragment_wx_qq layout and the bindable
 * ScanSDViewModel shown in it. The static inflate overloads inflate that layout into a binding of
 * this type. bind wraps an already inflated root of the same layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Setting the model goes through the abstract setVm,
 * left to an implementing subclass.
 */
package com.dalberex.peng3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberex.peng3.R;
import com.dalberex.peng3.ui.clear.wxqq.ScanSDViewModel;

public abstract class FragmentWxQqBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView del;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView size;
    /**
     * Set only through setVm; getVm returns the last value, possibly null.
     */
    @Bindable
    protected ScanSDViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; views arrive
     * already cast.
     */
    protected FragmentWxQqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView del
        , View layoutTitle
        , androidx.appcompat.widget.AppCompatImageView logo
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.appcompat.widget.AppCompatTextView size
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.del = del;
        this.layoutTitle = layoutTitle;
        this.logo = logo;
        this.rv = rv;
        this.size = size;
    }
    /**
     * Callers assign the model after creating the binding.
     */
    public abstract void setVm(@Nullable ScanSDViewModel vm);
    @Nullable
    public ScanSDViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentWxQqBinding>inflateInternal(inflater, R.layout.fragment_wx_qq, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentWxQqBinding>inflateInternal(inflater, R.layout.fragment_wx_qq, null, false, component);
    }
    public static FragmentWxQqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWxQqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a fragment_wx_qq layout, whose id
        // selects this binding.
        return (FragmentWxQqBinding)bind(component, view, R.layout.fragment_wx_qq);
    }
}
