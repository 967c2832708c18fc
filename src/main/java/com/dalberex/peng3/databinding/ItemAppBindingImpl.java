/*
 * Fills an item_app row from the AppBean in mItem, after the parent's own bindings: the app name,
 * and its size in bytes run through formatSize. Any other object in mItem makes the cast throw
 * ClassCastException.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemAppBindingImpl extends ItemAppBinding {
    public ItemAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        com.dalberex.peng3.data.local.AppBean item = (com.dalberex.peng3.data.local.AppBean) mItem;
        // With no item set, the row keeps whatever texts it already shows.
        if (item != null) {
            name.setText(item.getName());
            size.setText(com.dalberex.peng3.ext.LongKt.formatSize(item.getSize()));
        }
    }
}
