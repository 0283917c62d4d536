/*
 * Concrete list screen binding. The static block describes two included layouts and six id
 * lookups; mapBindings fills nine slots from them, and the constructor hands those slots to the
 * parent and registers the included bindings as children. invalidateAll, hasPendingBindings and
 * executeBindings each handle their own dirty mask first and then pass on to both children, so a
 * rebind here also rebinds the error and no-access layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lanvovio.dietandtraining.ui.common.AppBarView;

import resources.Ids;
import resources.Layouts;

public class ListScreenBindingImpl extends ListScreenBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized for nine slots; the includes sit under slot 0 and go to slots 1 and 2 with the
        // error and no-access layouts.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[] {"layout_error", "layout_no_access"}, new int[] {1, 2}, new int[] {Layouts.layout_error, Layouts.layout_no_access});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The remaining views come from ids in slots 3 to 8.
        VIEWS_WITH_IDS.put(Ids.appBar, 3);
        VIEWS_WITH_IDS.put(Ids.countText, 4);
        VIEWS_WITH_IDS.put(Ids.dataList, 5);
        VIEWS_WITH_IDS.put(Ids.emptyText, 6);
        VIEWS_WITH_IDS.put(Ids.itemList, 7);
        VIEWS_WITH_IDS.put(Ids.progressBar, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ListScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 here, and invalidateAll uses 0x4, the bit above those two.
        super(bindingComponent, root, 2, (BaseSingleButtonBinding) bindings[1]
                        , (ActionRowBaseBinding) bindings[2]
                        , (ProgressBar) bindings[8]
                        , (RecyclerView) bindings[7]
                        , (RecyclerView) bindings[5]
                        , (AppBarView) bindings[3]
                        , (TextView) bindings[6]
                        , (TextView) bindings[4]
        );
        this.dirtyFlags = -1L;
        // Marks this binding as the container of the included binding.
        setContainedBinding(errorLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(noAccessLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here even when this binding's own mask is 0.
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noAccessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The children are invalidated outside the lock, after this binding's own bit is set.
        this.errorLayout.invalidateAll();
        this.noAccessLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings right after clearing this binding's own mask.
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(noAccessLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
