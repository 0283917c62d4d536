/*
 * Base binding for a header row that exposes its LinearLayout root, an icon and a Material text
 * view as public final fields, set once by the constructor and leaving all binding logic to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeaderRowBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final MaterialTextView titleText;

    protected HeaderRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ImageView iconView, MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
