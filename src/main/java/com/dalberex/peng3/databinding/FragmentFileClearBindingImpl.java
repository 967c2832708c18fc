/*
 * The concrete class the app's mapper builds for fragment_file_clear. It adds nothing and hands
 * the component, which may be null, and the root up.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentFileClearBindingImpl extends FragmentFileClearBinding {
    public FragmentFileClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
