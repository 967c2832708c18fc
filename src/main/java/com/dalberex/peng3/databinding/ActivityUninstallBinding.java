/*
 * Exposes the RecyclerView rv of activity_uninstall. It is looked up by id once in the
 * constructor, after the parent has taken the root.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalberex.peng3.R;

/**
 * Binding of activity_uninstall.
 */
public abstract class ActivityUninstallBinding extends SimpleBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    protected ActivityUninstallBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rv = root.findViewById(R.id.rv);
    }
}
