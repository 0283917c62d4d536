/*
 * Keeps a single TextFilterView from a layout, storing it as passed by a subclass and forwarding
 * the root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.trainings.filter.TextFilterView;

public abstract class TextFilterBinding extends ViewDataBinding {

    public final TextFilterView filterView;
    protected TextFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextFilterView filterView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterView = filterView;
    }
}
