/*
 * Holds typed references to the four views of the action card layout and creates them by inflating
 * that layout through the data binding library. The three-argument inflate adds the library's
 * default component and delegates to the four-argument one, which inflates the action card layout
 * id and returns the binding made for it. subtitleText is declared nullable while the other three
 * views are non-null, so callers must check it before use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @Nullable
    public final TextView subtitleText;

    /**
     * Subclasses pass in views already located in the inflated tree; the fields are final, so each
     * binding keeps the same view objects for its whole life.
     */
    protected ActionCardBinding(Object component, View view, int index,
                                Button actionButton, ImageView icon, TextView titleText,
                                TextView subtitleText) {
        super(component, view, index);
        this.actionButton = actionButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ActionCardBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // The fetched default component is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionCardBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding the library creates for that layout id, typed by the
        // generic return.
        return ViewDataBinding.inflateInternal(inflater, AppIds.LayoutIds.actionCard, root, attachToRoot, component);
    }

}
