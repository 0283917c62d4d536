package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import res.Layouts;

/**
 * Base class for a layout holding a single TextView.
 */
public abstract class LabelBinding2 extends ViewDataBinding {

    // views
    public final TextView textView;

    protected LabelBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView Text_View) {
        super(bindingComponent, root, localFieldCount);
        this.textView = Text_View;
    }

    /**
     * Delegates with the binding component returned by DataBindingUtil.getDefaultComponent().
     */
    public static LabelBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LabelBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast depends on item_text_label inflating to a subclass of this type.
        return (LabelBinding2) inflateInternal(inflater, Layouts.item_text_label, container, attachToParent, bindingComponent);
    }
}
