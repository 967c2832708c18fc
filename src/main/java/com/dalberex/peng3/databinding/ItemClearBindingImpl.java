/*
 * Fills an item_clear cell from the GridBean in mItem, after the parent's own bindings. The
 * picture field is a drawable resource id, and name sets the label. With no item set, the cell is
 * left unchanged.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemClearBindingImpl extends ItemClearBinding {
    public ItemClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        com.dalberex.peng3.data.local.GridBean item = (com.dalberex.peng3.data.local.GridBean) mItem;
        if (item != null) {
            picture.setImageResource(item.getPicture());
            name.setText(item.getName());
        }
    }
}
