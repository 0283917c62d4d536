/*
 * Abstract data-binding base for a form layout: it holds final references to ten views, including
 * a ConstraintLayout Group and a plain View, and leaves to subclasses how the expanded value is
 * applied. Subclasses pass views through the protected constructor, whose parameter order differs
 * from the field order, and implement setExpanded.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView iconView;
    @NonNull
    public final Group groupView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    /**
     * Most parameters are TextViews, so passing them out of this order compiles yet assigns the
     * wrong view.
     */
    protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Group groupView
            , TextView hintView
            , TextView iconView
            , TextView footerView
            , TextView labelView
            , TextView subtitleView
            , TextView titleView
            , TextView valueView
            , FrameLayout frame
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupView = groupView;
        this.hintView = hintView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.frame = frame;
        this.divider = divider;
    }
    public abstract void setExpanded(@Nullable java.lang.Boolean expanded);

    /**
     * A nullable Boolean, so a subclass must treat null as a third state besides true and false.
     */
    @Nullable
    protected java.lang.Boolean expanded;
}
