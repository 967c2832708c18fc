/*
 * Exposes the WebView with id webview from the activity_privacy_policy root. It is found once,
 * when the binding is built, and kept in a final field.
 */
package com.dalberex.peng3.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalberex.peng3.R;

/**
 * Binding of activity_privacy_policy.
 */
public abstract class ActivityPrivacyPolicyBinding extends SimpleBinding {
    @NonNull
    public final android.webkit.WebView webview;

    protected ActivityPrivacyPolicyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        webview = root.findViewById(R.id.webview);
    }
}
