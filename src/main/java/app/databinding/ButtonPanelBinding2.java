/*
 * Holds the two views of the button_panel layout, a LinearLayout and a Button, as public final
 * fields and inflates that layout through ViewDataBinding.inflateInternal. Both inflate overloads
 * end in the same inflation call; the three-argument one only adds the library's default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class ButtonPanelBinding2 extends ViewDataBinding {
    public final LinearLayout container;

    public final Button button;

    protected ButtonPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.button = button;
    }

    /**
     * Inflates with the default binding component.
     */
    public static ButtonPanelBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonPanelBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
        // supplies layout parameters for the new views.
        return inflateInternal(inflater, LayoutIds.button_panel, root, attachToRoot, component);
    }
}
