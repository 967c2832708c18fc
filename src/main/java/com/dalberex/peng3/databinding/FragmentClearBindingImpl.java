/*
 * The concrete class the app's mapper builds for fragment_clear. It adds nothing and hands the
 * component, which may be null, and the root up.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentClearBindingImpl extends FragmentClearBinding {
    public FragmentClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
