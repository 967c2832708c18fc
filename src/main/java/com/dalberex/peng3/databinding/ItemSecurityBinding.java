/*
 * Holds the two views of an item_security row, the name text and the state image, found by id in
 * the root after SimpleBinding has tagged that root.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalberex.peng3.R;

/**
 * Binding of item_security.
 */
public abstract class ItemSecurityBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView state;

    protected ItemSecurityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        name = root.findViewById(R.id.name);
        state = root.findViewById(R.id.state);
    }
}
