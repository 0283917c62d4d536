/*
 * Abstract binding that holds the views of a network error container, including the included
 * ItemActionBinding; the constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkErrorContainerBinding extends ViewDataBinding {

    public final ItemActionBinding errorInclude;
    public final FrameLayout frame;
    public final ConstraintLayout root;
    public final View overlay;

    /**
     * root2 becomes the root field, separate from the View root given to the superclass.
     */
    protected NetworkErrorContainerBinding(Object view, View root, int localFieldCount, ConstraintLayout root2, FrameLayout frame, ItemActionBinding errorInclude, View overlay) {
        super(view, root, localFieldCount);
        this.root = root2;
        this.frame = frame;
        this.errorInclude = errorInclude;
        this.overlay = overlay;
    }
}
