/*
 * Keeps the size text of the clean screen in step with the total LiveData of the bound
 * ScanSDViewModel. Setting vm, a change in total and invalidateAll each set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the lock, observes
 * the current total and writes the formatted size. Only variable id 2 is accepted.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalberex.peng3.R;
import com.dalberex.peng3.ext.LongKt;
import com.dalberex.peng3.ui.clear.wxqq.ScanSDViewModel;

/**
 * Binds the ScanSDViewModel's total to the size text of the clean screen.
 */
public class FragmentWxQqBindingImpl extends FragmentWxQqBinding {
    // flag 0 (0x1L): vm.total, flag 1 (0x2L): vm, flag 2 (0x4L): everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWxQqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: slot 0 is vm.total.
        super(bindingComponent, root, 1, root.findViewById(R.id.del), root.findViewById(R.id.layoutTitle),
            root.findViewById(R.id.logo), root.findViewById(R.id.rv), root.findViewById(R.id.size));
        // The mapper has already checked the layout tag, so it is cleared here, and setRootTag
        // then links this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // The first pass runs even while vm is still null, so the size text starts as the
        // formatting of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id, such as 1 for item, is refused with false, because this layout has no such
        // variable.
        if (2 != variableId) {
            return false;
        }
        setVm((ScanSDViewModel) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable ScanSDViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and a LiveData change reports field id 0, so anything
        // else is ignored. Returning true makes ViewDataBinding schedule a rebind.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock means a change that arrives during binding sets
            // fresh bits and is bound on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Long> vmTotal = mVm != null ? mVm.getTotal() : null;
            // Points slot 0 at the current total and drops the observer on a previous vm's
            // LiveData; with null, nothing is observed.
            updateLiveDataRegistration(0, vmTotal);
            Long total = vmTotal != null ? vmTotal.getValue() : null;
            // A missing vm, or a total with no value yet, shows as 0.
            TextViewBindingAdapter.setText(size, LongKt.formatSize(total != null ? total : 0L));
        }
    }
}
