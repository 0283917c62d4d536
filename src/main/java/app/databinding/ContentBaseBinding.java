/*
 * Abstract binding for the content screen, exposing its nested SummaryBinding as contentLayout.
 * The static bindView overloads bind an existing view under LayoutIds.contentScreen, and the
 * one-argument form delegates with the default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import api.operations.LayoutIds;

public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final SummaryBinding contentLayout;

    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SummaryBinding contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    /**
     * Binding proceeds with the default component.
     */
    public static ContentBaseBinding bindView(@NonNull View view) {
        // the default component is fetched and passed on
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind resolves the binding for the view under LayoutIds.contentScreen, and
     * the result is cast, so a binding of another type throws ClassCastException.
     */
    public static ContentBaseBinding bindView(@NonNull View view, Object bindingComponent) {
        return (ContentBaseBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.contentScreen);
    }

}
