/*
 * Exposes one RecyclerView from an item layout and offers two inflate factories. The
 * three-argument factory supplies the default binding component to the four-argument one, which
 * does the inflation and the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so each binding keeps the list of the layout instance
     * it was made for. This class sets no adapter or layout manager; that is left to callers.
     */
    @NonNull
    public final RecyclerView recyclerList;

    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This inflates R.layout.item_training_notifications. The cast fails if that layout binds to another
        // class.
        return (RecyclerListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_training_notifications, root, attachToRoot, bindingComponent);
    }

}
