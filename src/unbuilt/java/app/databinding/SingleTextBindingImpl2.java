package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a merge-style layout with several root views; the first root is passed as the main
 * view.
 */
public class SingleTextBindingImpl2 extends LabelBinding2  {

    private static final ViewDataBinding.i_2 includes = null;
    private static final SparseIntArray viewIdMap = null;
    private long dirtyFlags = -1L;
    public SingleTextBindingImpl2(androidx.databinding.e_2 bindingComponent, View[] views) {
        // Uses the multi-root builder; 1 slot holds the single text view.
        this(bindingComponent, views, ViewDataBinding.y(bindingComponent, views, 1, includes, viewIdMap));
    }
    private SingleTextBindingImpl2(androidx.databinding.e_2 bindingComponent, View[] views, Object[] bindings) {
        // views[0] serves as the root. An empty array throws before any binding is made.
        super(bindingComponent, views[0], 0
            , (TextView) bindings[0]
        );
        this.labelText.setTag(null);

        // Registers every root view, not just the first.
        G(views);
        // Forces one initial pass; with no variables, it only clears the flag.
        u();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean H(int variableId, Object variable)  {
        boolean res = true;
        return res;
    }

    @Override
    protected void j() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean s() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        B();
    }

}
