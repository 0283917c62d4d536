/*
 * Holds two views of a checkable row, the CheckableFrameLayout and its label TextView, as public
 * final fields. A subclass constructor sets them once, after it has mapped them from the inflated
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

public abstract class CheckableItemBinding3 extends ViewDataBinding {

    @NonNull
    public final CheckableFrameLayout checkableLayout;
    @NonNull
    public final TextView labelText;

    protected CheckableItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CheckableFrameLayout checkableLayout
            , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkableLayout = checkableLayout;
        this.labelText = labelText;
    }

}
