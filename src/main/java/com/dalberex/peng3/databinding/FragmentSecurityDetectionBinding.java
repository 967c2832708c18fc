/*
 * Exposes two views of fragment_security_detection: the image view securityDetectionAnim and the
 * RecyclerView rv. Both are found by id once, in the constructor, after the parent has taken the
 * root.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalberex.peng3.R;

/**
 * Binding of fragment_security_detection.
 */
public abstract class FragmentSecurityDetectionBinding extends SimpleBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView securityDetectionAnim;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    protected FragmentSecurityDetectionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        securityDetectionAnim = root.findViewById(R.id.securityDetectionAnim);
        rv = root.findViewById(R.id.rv);
    }
}
