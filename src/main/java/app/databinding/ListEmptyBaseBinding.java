/*
 * Abstract binding holding a list's RecyclerView and a MaterialTextView. A subclass passes both to
 * the constructor, which stores them as public final fields after handing the component, root and
 * local-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListEmptyBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final MaterialTextView emptyText;

    protected ListEmptyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView listView
            , MaterialTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyText = emptyText;
    }

}
