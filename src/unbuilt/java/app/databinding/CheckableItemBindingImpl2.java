package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

/**
 * Here the root itself is a superclass field (slot 0), so no separate root field is kept.
 */
public class CheckableItemBindingImpl2 extends CheckableItemBinding  {

    private static final ViewDataBinding.i_2 includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The titles take slots 1 and 2; the constructor passes them in the order subtitle, title.
        viewIdMap.put(AppIds.ViewIds.checkableTitleText, 1);
        viewIdMap.put(AppIds.ViewIds.checkableSubtitleText, 2);
    }

    private long dirtyFlags = -1L;
    public CheckableItemBindingImpl2(androidx.databinding.e_2 bindingComponent, View view) {
        // The 3 equals the root plus the two mapped text views.
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 3, includes, viewIdMap));
    }
    private CheckableItemBindingImpl2(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (CheckableFrameLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        // The root comes from slot 0 through the superclass, so its tag is cleared there.
        this.checkableRoot.setTag(null);

        F(view);
        // This forces one initial pass; there are no variables, so the pass only resets the flag.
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
