/*
 * Abstract binding for the model item layout: a title text and a divider view, plus a
 * CalendarEvent model set through the abstract setModel. Instances come from inflate, which
 * inflates LayoutIds.modelItem and casts the binding it gets back. The three-argument form uses
 * the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import api.operations.LayoutIds;
import app.calendar.CalendarEvent;

public abstract class ModelItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;

    protected ModelItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    /**
     * Null until a subclass's setModel assigns it; ModelItemBinding stores it here.
     */
    @Nullable
    protected CalendarEvent model;

    public abstract void setModel(@Nullable CalendarEvent model);

    @NonNull
    public static ModelItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is fetched and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout is inflated into root and attached only if attachToRoot is true.
        return (ModelItemBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.modelItem, root, attachToRoot, bindingComponent);
    }

}
