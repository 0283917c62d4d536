/*
 * Holds the single TextFilterView of a one-view layout, handed in by the subclass constructor. It
 * has no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.trainings.filter.TextFilterView;

public abstract class TextFilterBinding3 extends ViewDataBinding {

    @NonNull
    public final TextFilterView filterView;

    protected TextFilterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextFilterView filterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterView = filterView;
    }

}
