/*
 * Concrete binding for the image item layout with no variables: it locates the root
 * ConstraintLayout and the image, passes the image to ImageBinding and keeps the root privately.
 * invalidateAll sets the dirty flag and executeBindings clears it without touching any view, so
 * the flag only drives hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBindingImpl extends ImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image is found by id into slot 1; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(AppIds.ViewIds.image, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public ImageBindingImpl(DataBindingComponent component, View view) {
        // Two slots: root and image.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, sViewsWithIds));
    }

    private ImageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1]);
        dirtyFlags = ((long) (-1));
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after lookup.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object bindingObject) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, resetting the flag is the whole pass.
            dirtyFlags = (long) 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != ((long) 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so always false.
        return false;
    }
}
