/*
 * Binding of item_clear grid cells: the constructor finds the picture image and the name text in
 * the cell root once, so each bind only fills them.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalberex.peng3.R;

/**
 * Binding of item_clear.
 */
public abstract class ItemClearBinding extends SimpleBinding {
    @NonNull
    public final android.widget.ImageView picture;
    @NonNull
    public final android.widget.TextView name;

    protected ItemClearBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        picture = root.findViewById(R.id.picture);
        name = root.findViewById(R.id.name);
    }
}
