/*
 * Holds no view fields: the constructor only passes the component and root to SimpleBinding.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

/**
 * Binding of fragment_clear.
 */
public abstract class FragmentClearBinding extends SimpleBinding {
    protected FragmentClearBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
