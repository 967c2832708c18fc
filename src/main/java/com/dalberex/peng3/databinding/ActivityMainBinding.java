/*
 * Holds no view fields: the constructor only hands the component and root to SimpleBinding.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

/**
 * Binding of activity_main.
 */
public abstract class ActivityMainBinding extends SimpleBinding {
    protected ActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
