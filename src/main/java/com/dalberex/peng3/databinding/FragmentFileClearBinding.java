/*
 * Holds no view fields; the constructor only passes the component and root on to SimpleBinding.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

/**
 * Binding of fragment_file_clear.
 */
public abstract class FragmentFileClearBinding extends SimpleBinding {
    protected FragmentFileClearBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
