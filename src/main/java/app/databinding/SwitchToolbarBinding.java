/*
 * Holds the views of a header with a switch: an included toolbar binding, a title, a
 * SwitchMaterial inside a content row, two Space views and two dividers. It declares no bindable
 * variables. SwitchToolbarBindingImpl maps these views from the layout and runs the nested toolbar
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchToolbarBinding extends ViewDataBinding {

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SwitchMaterial switchView;

    @NonNull
    public final Space spacerStart;

    @NonNull
    public final Space spacerEnd;

    /**
     * The nested binding of the included toolbar layout. Its views are reached through this
     * object, and its pending work runs inside this binding's pass.
     */
    @NonNull
    public final AppToolbarBinding toolbar;

    @NonNull
    public final MaterialTextView titleText;

    protected SwitchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   View dividerTop, View dividerBottom, LinearLayout contentLayout,
                                   SwitchMaterial switchView, Space spacerStart, Space spacerEnd,
                                   AppToolbarBinding toolbar, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.contentLayout = contentLayout;
        this.switchView = switchView;
        this.spacerStart = spacerStart;
        this.spacerEnd = spacerEnd;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
