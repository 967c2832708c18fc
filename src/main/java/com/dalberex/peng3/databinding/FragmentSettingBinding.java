/*
 * Holds no view fields; the constructor only passes the component and root on to SimpleBinding.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

/**
 * Binding of fragment_setting.
 */
public abstract class FragmentSettingBinding extends SimpleBinding {
    protected FragmentSettingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
