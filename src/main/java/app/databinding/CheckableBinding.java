/*
 * Holds the checkable frame and its label text view, plus a nullable Boolean checked field and an
 * abstract setChecked that each concrete binding must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

public abstract class CheckableBinding extends ViewDataBinding {

    public final CheckableFrameLayout checkableLayout;
    public final TextView labelText;
    protected Boolean checked;
    protected CheckableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckableFrameLayout checkableLayout
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkableLayout = checkableLayout;
        this.labelText = labelText;
    }
    public abstract void setChecked(Boolean checked);
}
