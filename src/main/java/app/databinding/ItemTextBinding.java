/*
 * Gives typed access to the two text views of the item_text layout and holds an Item for a
 * subclass to bind through setItem. Inflation always uses a null parent without attaching, so the
 * caller must add the returned root to a container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.nav2.Item;
import app.res.LayoutIds;

public abstract class ItemTextBinding extends ViewDataBinding {

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * Protected so that a subclass can keep the Item it receives in setItem and read it when
     * binding.
     */
    protected Item item;
    
    protected ItemTextBinding(Object _bindings, View _root, int _localFieldCount, TextView primaryText, TextView secondaryText) {
        super(_bindings, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }


    public static ItemTextBinding inflate(LayoutInflater inflater) {
        // Passes on the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static ItemTextBinding inflate(LayoutInflater inflater, Object _bindings) {
        // With a null parent and attachToRoot false, no parent layout params are applied to the
        // inflated root.
        return (ItemTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_text, null, false, _bindings);
    }


    public abstract void setItem(Item item);

}
