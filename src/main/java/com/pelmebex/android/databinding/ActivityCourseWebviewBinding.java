/*
 * Holds final references to five views of one layout, among them a WebView, an image button and a
 * custom back button, for a subclass that finds the views and passes them in.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.MangoBackButton;

public abstract class ActivityCourseWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final MangoBackButton backButton;

    @NonNull
    public final TextView textView66;

    @NonNull
    public final View view13;

    @NonNull
    public final WebView webView;

    protected ActivityCourseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButton2, MangoBackButton backButton, TextView textView66, View view13, WebView webView) {
        // The ViewDataBinding constructor takes the component, the root and the observed-field
        // count, and Java requires it to run before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton2 = imageButton2;
        this.backButton = backButton;
        this.textView66 = textView66;
        this.view13 = view13;
        this.webView = webView;
    }
}
