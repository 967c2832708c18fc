/*
 * Binding of item_optimization rows: the constructor looks up the name and result texts and the
 * state image once, so each bind only updates these three views.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalberex.peng3.R;

/**
 * Binding of item_optimization.
 */
public abstract class ItemOptimizationBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView result;
    @NonNull
    public final android.widget.ImageView state;

    protected ItemOptimizationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        name = root.findViewById(R.id.name);
        result = root.findViewById(R.id.result);
        state = root.findViewById(R.id.state);
    }
}
