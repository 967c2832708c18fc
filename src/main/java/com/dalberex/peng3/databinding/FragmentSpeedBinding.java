/*
 * Declares the views and the vm variable of the speed screen, as a binding built directly on
 * ViewDataBinding. A subclass looks every view up and passes it to the constructor, which stores
 * each one in its final field; the subclass also implements setVm, and getVm reads back mVm.
 * inflate and bind are the entry points. Both go through DataBindingUtil, whose mapper picks
 * FragmentSpeedBindingImpl for fragment_speed, so callers receive the concrete binding typed as
 * this class.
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
import com.dalberex.peng3.ui.main.MainViewModel;

/**
 * Base binding for fragment_speed. Each public view field is assigned once in the constructor,
 * and mVm holds the bound MainViewModel.
 */
public abstract class FragmentSpeedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView calorie;
    @NonNull
    public final View calorieView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView kilometre;
    @NonNull
    public final View kilometreView;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView netSpeed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView num1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView num2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView num3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView speed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView speed1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView speed2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView speedBg;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once. This lets
     * the speed content, and separately the result, be shown or hidden as a unit.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group speedContent;
    @NonNull
    public final androidx.constraintlayout.widget.Group speedResult;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView speedType;
    @NonNull
    public final com.dalberex.peng3.view.SpeedDialView speedView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ssid;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView time;
    @NonNull
    public final View timeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wifiTag;
    @Bindable
    protected MainViewModel mVm;

    /**
     * The view arguments must arrive in this declared order.
     */
    protected FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView calorie
        , View calorieView
        , androidx.appcompat.widget.AppCompatTextView description
        , androidx.appcompat.widget.AppCompatTextView kilometre
        , View kilometreView
        , View layoutTitle
        , androidx.appcompat.widget.AppCompatTextView netSpeed
        , androidx.appcompat.widget.AppCompatTextView num1
        , androidx.appcompat.widget.AppCompatTextView num2
        , androidx.appcompat.widget.AppCompatTextView num3
        , androidx.appcompat.widget.AppCompatTextView speed
        , androidx.appcompat.widget.AppCompatTextView speed1
        , androidx.appcompat.widget.AppCompatTextView speed2
        , androidx.appcompat.widget.AppCompatImageView speedBg
        , androidx.constraintlayout.widget.Group speedContent
        , androidx.constraintlayout.widget.Group speedResult
        , androidx.appcompat.widget.AppCompatImageView speedType
        , com.dalberex.peng3.view.SpeedDialView speedView
        , androidx.appcompat.widget.AppCompatTextView ssid
        , androidx.appcompat.widget.AppCompatTextView time
        , View timeView
        , androidx.appcompat.widget.AppCompatImageView wifiTag
    ) {
        // _localFieldCount is the number of observed slots the subclass will use. ViewDataBinding
        // sizes its table of listeners from it before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.calorie = calorie;
        this.calorieView = calorieView;
        this.description = description;
        this.kilometre = kilometre;
        this.kilometreView = kilometreView;
        this.layoutTitle = layoutTitle;
        this.netSpeed = netSpeed;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.speed = speed;
        this.speed1 = speed1;
        this.speed2 = speed2;
        this.speedBg = speedBg;
        this.speedContent = speedContent;
        this.speedResult = speedResult;
        this.speedType = speedType;
        this.speedView = speedView;
        this.ssid = ssid;
        this.time = time;
        this.timeView = timeView;
        this.wifiTag = wifiTag;
    }

    /**
     * An implementation must store vm in mVm; otherwise getVm keeps returning null.
     */
    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_speed with the default component. With attachToRoot true the root is
        // added to root; with false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one and is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentSpeedBinding bind(@NonNull View view) {
        // view must be the root of a fragment_speed layout tagged layout/fragment_speed_0;
        // otherwise the mapper throws IllegalArgumentException. For this layout the mapper builds
        // a FragmentSpeedBindingImpl.
        return (FragmentSpeedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_speed);
    }
}
