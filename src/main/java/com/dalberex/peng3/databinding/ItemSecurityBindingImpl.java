/*
 * Writes the Security item set through SimpleBinding.setVariable(1, …) into an item_security row
 * whenever the binding runs.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalberex.peng3.R;

public class ItemSecurityBindingImpl extends ItemSecurityBinding {
    public ItemSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty flag first, so hasPendingBindings is false once this pass has run.
        super.executeBindings();
        com.dalberex.peng3.data.local.Security item = (com.dalberex.peng3.data.local.Security) mItem;
        // A null item leaves both views as they were.
        if (item != null) {
            name.setText(item.getName());
            // Status 2 shows state_done; any other value, 0 included, shows state_checking.
            state.setImageResource(item.getStatus() == 2 ? R.mipmap.state_done : R.mipmap.state_checking);
        }
    }
}
