/*
 * Binding of item_app rows: the constructor finds the name and size text views in the row root
 * once, so each bind only sets their text.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalberex.peng3.R;

/**
 * Binding of item_app.
 */
public abstract class ItemAppBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView size;

    protected ItemAppBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        name = root.findViewById(R.id.name);
        size = root.findViewById(R.id.size);
    }
}
