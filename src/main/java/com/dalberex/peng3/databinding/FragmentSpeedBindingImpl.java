/*
 * Binds the speed-test screen to a MainViewModel's Wifi LiveData and writes delay, download,
 * upload, SSID, speed labels and panel visibility into its views. Calling setVm, invalidateAll or
 * a change on either observed object sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears those bits under the lock and walks vm → LiveData → Wifi
 * value, stopping at the first null. Each pass registers the current LiveData in observer slot 0
 * and its value in slot 1. onFieldChange maps later notifications from those two slots back to
 * dirty bits 0x1 and 0x2.
 */
package com.dalberex.peng3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberex.peng3.R;

public class FragmentSpeedBindingImpl extends FragmentSpeedBinding {

    /**
     * No included sub-layouts, so mapBindings only needs the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id go into bindings slots 12–25; slots 0–11 are found through
     * layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its fixed slot in the bindings array that the constructors
        // read; the slot numbers must stay in step with the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 12);
        sViewsWithIds.put(R.id.kilometreView, 13);
        sViewsWithIds.put(R.id.calorieView, 14);
        sViewsWithIds.put(R.id.timeView, 15);
        sViewsWithIds.put(R.id.kilometre, 16);
        sViewsWithIds.put(R.id.calorie, 17);
        sViewsWithIds.put(R.id.time, 18);
        sViewsWithIds.put(R.id.speedBg, 19);
        sViewsWithIds.put(R.id.speedView, 20);
        sViewsWithIds.put(R.id.wifiTag, 21);
        sViewsWithIds.put(R.id.description, 22);
        sViewsWithIds.put(R.id.speed1, 23);
        sViewsWithIds.put(R.id.num1, 24);
        sViewsWithIds.put(R.id.num3, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public FragmentSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the bindings array length, covering slots 0 to 25 filled from both tags and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, LiveData slot 0 and Wifi slot 1, matching
        // the two cases in onFieldChange. The casts must follow the superclass constructor's
        // parameter order, and a mismatch fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.dalberex.peng3.view.SpeedDialView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            );
        // Slot 0 is the layout root; it and slots 1–3 are held here because only this class writes
        // to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the lookup marker once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // These superclass views were found by tag and are bound in executeBindings, so their tags
        // are cleared the same way.
        this.netSpeed.setTag(null);
        this.num2.setTag(null);
        this.speed.setTag(null);
        this.speed2.setTag(null);
        this.speedContent.setTag(null);
        this.speedResult.setTag(null);
        this.speedType.setTag(null);
        this.ssid.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets flag 3 so the first executeBindings fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls inside the 0xf mask, so executeBindings
                // recomputes everything anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the one variable id this binding accepts; it is the same id setVm reports through
        // notifyPropertyChanged.
        if (2 == variableId) {
            setVm((com.dalberex.peng3.ui.main.MainViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalberex.peng3.ui.main.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (vm) lies inside the 0xf mask, so the next pass re-reads the LiveData from
            // the new model, or clears the views to defaults if it is null.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of the bindable vm property see the change before the rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration or
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWifiLiveData((androidx.lifecycle.LiveData<com.dalberex.peng3.data.local.Wifi>) object, fieldId);
            case 1 :
                return onChangeVmWifiLiveDataGetValue((com.dalberex.peng3.data.local.Wifi) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWifiLiveData(androidx.lifecycle.LiveData<com.dalberex.peng3.data.local.Wifi> VmWifiLiveData, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id returns false and causes
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmWifiLiveDataGetValue(com.dalberex.peng3.data.local.Wifi VmWifiLiveDataGetValue, int fieldId) {
        // Same rule for the Wifi value in slot 1: only fieldId 0 sets flag 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWifiDelay = null;
        long vmWifiDownload = 0;
        java.lang.String vmWifiDownloadTransformedUnit = null;
        java.lang.String vmWifiSsid = null;
        java.lang.String vmWifiUploadTransformedUnit = null;
        androidx.lifecycle.LiveData<com.dalberex.peng3.data.local.Wifi> vmWifiLiveData = null;
        boolean vmWifiDisplaySpeed = false;
        long vmWifiUpload = 0;
        com.dalberex.peng3.ui.main.MainViewModel vm = mVm;
        int vmWifiDisplaySpeedViewGONEViewVISIBLE = 0;
        java.lang.String vmWifiDownloadSpeedNum = null;
        java.lang.String vmWifiDownloadSpeedLong = null;
        java.lang.String netSpeedText = null;
        int vmWifiDisplaySpeedViewVISIBLEViewGONE = 0;
        java.lang.String vmWifiSpeedText = null;
        com.dalberex.peng3.data.local.Wifi vmWifiLiveDataGetValue = null;
        boolean vmWifiSpeed = false;
        java.lang.String vmWifiDelayJavaLangObjectNull = null;

        // Any of flags 0–3 (LiveData, its value, vm, full invalidation) forces every value below
        // to be recomputed.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null vm the LiveData stays null, the Wifi stays null, and every view gets
                // its default.
                if (vm != null) {
                    // read vm.wifiLiveData
                    vmWifiLiveData = vm.getWifiLiveData();
                }
                // Registering on each pass moves the observer to the current LiveData; passing
                // null drops the old one.
                updateLiveDataRegistration(0, vmWifiLiveData);


                if (vmWifiLiveData != null) {
                    // read vm.wifiLiveData.getValue()
                    vmWifiLiveDataGetValue = vmWifiLiveData.getValue();
                }
                // The Wifi value is observed too, so a notification from the object itself also
                // triggers a rebind through slot 1.
                updateRegistration(1, vmWifiLiveDataGetValue);


                // If there is no Wifi, strings stay null, download and upload stay 0, and both
                // booleans stay false.
                if (vmWifiLiveDataGetValue != null) {
                    // read vm.wifiLiveData.getValue().displaySpeed
                    vmWifiDisplaySpeed = vmWifiLiveDataGetValue.getDisplaySpeed();
                    // read vm.wifiLiveData.getValue().delay
                    vmWifiDelay = vmWifiLiveDataGetValue.getDelay();
                    // read vm.wifiLiveData.getValue().ssid
                    vmWifiSsid = vmWifiLiveDataGetValue.getSsid();
                    // read vm.wifiLiveData.getValue().speed
                    vmWifiSpeed = vmWifiLiveDataGetValue.isSpeed();
                    // read vm.wifiLiveData.getValue().download
                    vmWifiDownload = vmWifiLiveDataGetValue.getDownload();
                    // read vm.wifiLiveData.getValue().upload
                    vmWifiUpload = vmWifiLiveDataGetValue.getUpload();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // Records which displaySpeed branch was taken in the local flag copy, per the flag
                // mapping at the end of the class.
                if(vmWifiDisplaySpeed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(vmWifiSpeed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.wifiLiveData.getValue().delay + "ms"
                vmWifiDelayJavaLangObjectNull = (vmWifiDelay) + ("ms");
            // read displaySpeed ? View.GONE : View.VISIBLE
            vmWifiDisplaySpeedViewGONEViewVISIBLE = ((vmWifiDisplaySpeed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read displaySpeed ? View.VISIBLE : View.GONE
            vmWifiDisplaySpeedViewVISIBLEViewGONE = ((vmWifiDisplaySpeed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read speed ? "开始测速" : "测速中"
            vmWifiSpeedText = ((vmWifiSpeed) ? ("开始测速") : ("测速中"));
            // read com.dalberex.peng3.ext.LongKt.transformUnit(download)
            vmWifiDownloadTransformedUnit = com.dalberex.peng3.ext.LongKt.transformUnit(vmWifiDownload);
            // read com.dalberex.peng3.util.Bing.INSTANCE.speedNum(download)
            vmWifiDownloadSpeedNum = (com.dalberex.peng3.util.Bing.INSTANCE.speedNum(vmWifiDownload));
            // read com.dalberex.peng3.util.Bing.INSTANCE.speedLong(download)
            vmWifiDownloadSpeedLong = (com.dalberex.peng3.util.Bing.INSTANCE.speedLong(vmWifiDownload));
            // read com.dalberex.peng3.ext.LongKt.transformUnit(upload)
            vmWifiUploadTransformedUnit = com.dalberex.peng3.ext.LongKt.transformUnit(vmWifiUpload);
            // read "您的实时网速是：" + transformUnit(download)
            netSpeedText = "您的实时网速是：" + vmWifiDownloadTransformedUnit;
        }
        // Every view is written together under the same mask, so a change to any single field
        // rewrites all eleven views.
        if ((dirtyFlags & 0xfL) != 0) {

            // Shows delay with an "ms" suffix: a delay of "45" displays "45ms", and with no Wifi
            // the concatenation displays "nullms".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmWifiDelayJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmWifiDownloadTransformedUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmWifiUploadTransformedUnit);
            // netSpeed repeats the download text from mboundView2 after a fixed prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netSpeed, netSpeedText);
            // num2 and speed2 both derive from the download value, through Bing.speedNum and
            // Bing.speedLong.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num2, vmWifiDownloadSpeedNum);
            // speed true shows "开始测速", and false (also the default with no Wifi) shows "测速中".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, vmWifiSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed2, vmWifiDownloadSpeedLong);
            // speedContent and speedResult always get opposite visibilities: displaySpeed true
            // shows the content and hides the result, and false does the reverse.
            this.speedContent.setVisibility(vmWifiDisplaySpeedViewVISIBLEViewGONE);
            this.speedResult.setVisibility(vmWifiDisplaySpeedViewGONEViewVISIBLE);
            // The image choice depends on the raw download value, which is 0 when there is no
            // Wifi.
            com.dalberex.peng3.ext.ImageViewKt.loadImage(this.speedType, vmWifiDownload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssid, vmWifiSsid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.wifiLiveData
        flag 1 (0x2L): vm.wifiLiveData.getValue()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): displaySpeed ? View.GONE : View.VISIBLE
        flag 5 (0x20L): displaySpeed ? View.GONE : View.VISIBLE
        flag 6 (0x40L): speed ? "开始测速" : "测速中"
        flag 7 (0x80L): speed ? "开始测速" : "测速中"
        flag 8 (0x100L): displaySpeed ? View.VISIBLE : View.GONE
        flag 9 (0x200L): displaySpeed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
