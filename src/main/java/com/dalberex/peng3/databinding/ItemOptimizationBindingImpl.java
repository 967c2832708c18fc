/*
 * Fills an item_optimization row from the Security entry in mItem, after the parent's own
 * bindings. The name is always set, while the result text and state icon depend on status. With no
 * item set, the row is left unchanged.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalberex.peng3.R;

public class ItemOptimizationBindingImpl extends ItemOptimizationBinding {
    public ItemOptimizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        com.dalberex.peng3.data.local.Security item = (com.dalberex.peng3.data.local.Security) mItem;
        if (item != null) {
            // The result text shows once the entry is done (status 2).
            boolean done = item.getStatus() == 2;
            name.setText(item.getName());
            // Any status other than 2, such as 1 while the check runs, clears the result text.
            // This way a recycled row never keeps an old result.
            result.setText(done ? item.getResult() : "");
            // Status 2 shows state_done; every other value shows state_checking.
            state.setImageResource(done ? R.mipmap.state_done : R.mipmap.state_checking);
        }
    }
}
