/*
 * Base binding for a layout with an icon and a label: it keeps both views as public final fields
 * and leaves the protected AchievementModel callback field for subclasses to fill and use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.achievements.AchievementModel;

public abstract class CallbackImageBinding extends ViewDataBinding {

    protected AchievementModel callback;
    public final ImageView iconView;
    public final TextView labelText;

    protected CallbackImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
