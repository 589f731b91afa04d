/*
 * Holds a page's title bar and web view as public final fields for WebPageBinding to fill; it
 * binds no data, so callers load content into the WebView field themselves.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.TitleView;

public abstract class WebPageBaseBinding extends ViewDataBinding {

    public final TitleView titleView;
    public final WebView webView;

    protected WebPageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TitleView titleView, WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.webView = webView;
    }

}
