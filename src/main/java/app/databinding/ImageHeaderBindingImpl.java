/*
 * Loads a TrainingProgramTag's icon into the header image. setImageModel stores the tag, sets
 * dirty bit 1, notifies observers and requests a rebind; invalidateAll sets bit 2; executeBindings
 * reads and clears the flags under the lock and, when either bit is set, passes the icon to
 * ViewBindings.loadImage. A null model sends a null icon, so the image request is made with no
 * URL. Only dirtyFlags is guarded by the lock; the model is read outside it.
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

import app.bindings.ViewBindings;
import app.tiles.TrainingProgramTag;

public class ImageHeaderBindingImpl extends ImageHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no view is looked up by id: the root and the image are both found by their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public ImageHeaderBindingImpl(DataBindingComponent component, View view) {
        // Two slots: root at 0, image at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, sViewsWithIds));
    }

    private ImageHeaderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1]);
        dirtyFlags = ((long) (-1));
        // Both binding tags are cleared once their views are resolved.
        image.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object bindingObject) {
        boolean handled;

        // Only the imageModel id is applied; other ids return false.
        if (AppIds.BindingIds.imageModel == i) {
            setImageModel((TrainingProgramTag) bindingObject);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public void setImageModel(@Nullable TrainingProgramTag imageModel) {
        this.imageModel = imageModel;
        synchronized (this) {
            // OR keeps a pending full-refresh bit.
            dirtyFlags |= 1L;
        }

        // Observers hear of the change before the rebind is queued.
        this.notifyPropertyChanged(AppIds.BindingIds.imageModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        TrainingProgramTag imageModel;
        String icon;
        synchronized (this) {
            // Read and clear under the lock so a concurrent setImageModel schedules another pass
            // rather than being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        imageModel = this.imageModel;
        icon = null;
        // Mask 3 passes either bit; invalidateAll leaves 2, and 2 & 3 = 2.
        long dirtyFlags = dirtyFlag & 3L;
        if (dirtyFlags != 0L && imageModel != null) {
            icon = imageModel.getIcon();
        }
        if (dirtyFlags != 0L) {
            // Runs for a null model too, handing loadImage a null icon.
            ViewBindings.loadImage(image, icon, null);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops bit 1, which does no harm because bit 2 alone refreshes the image.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so always false.
        return false;
    }
}
