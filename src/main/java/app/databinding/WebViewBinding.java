/*
 * Abstract data-binding base for a web page layout holding an AdvancedWebView, its
 * ConstraintLayout container, a progress bar, a title and two nested bindings. It has no factory
 * methods; subclasses supply every value through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final AdvancedWebView webView;
    @NonNull
    public final ConstraintLayout container;
    @Nullable
    public final ItemActionBinding errorView;
    @Nullable
    public final ProgressBar progressBar;
    @Nullable
    public final AppToolbarBinding emptyView;
    @Nullable
    public final AppCompatTextView titleView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdvancedWebView webView
            , ConstraintLayout container
            , ItemActionBinding errorView
            , ProgressBar progressBar
            , AppToolbarBinding emptyView
            , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.container = container;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.titleView = titleView;
    }
}
