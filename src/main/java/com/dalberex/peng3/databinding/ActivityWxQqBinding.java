/*
 * Reaches the included clean layout through content. The view with id content is wrapped in a
 * FragmentWxQqBinding once, in the constructor.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalberex.peng3.R;

/**
 * Binding of activity_wx_qq.
 */
public abstract class ActivityWxQqBinding extends SimpleBinding {
    @NonNull
    public final FragmentWxQqBinding content;

    protected ActivityWxQqBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        content = FragmentWxQqBinding.bind(root.findViewById(R.id.content));
    }
}
