/*
 * Fills an item_file row from the java.io.File in mItem: its name, and its length in bytes through
 * formatSize. File.length() gives 0 for a file that no longer exists, so such a row shows a zero
 * size.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFileBindingImpl extends ItemFileBinding {
    public ItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        java.io.File item = (java.io.File) mItem;
        if (item != null) {
            name.setText(item.getName());
            size.setText(com.dalberex.peng3.ext.LongKt.formatSize(item.length()));
        }
    }
}
