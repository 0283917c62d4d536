/*
 * Shows an ExerciseDetailsEntity: its image URL is loaded into imageView and its title written to
 * infoText. setDetails stores the entity, sets dirty bit 1 and requests a rebind; invalidateAll
 * sets bit 2; executeBindings reads and clears the flags under the lock and updates both views
 * when either bit is set. A null entity clears the text and passes a null URL to the image loader.
 * The other views are only located and handed to ExerciseDetailsBinding for callers to use
 * directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity;

import app.bindings.ViewBindings;

public class ExerciseDetailsBinding2 extends ExerciseDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without expressions, found by id into slots 3 to 9; slots 0 to 2 hold the tagged root,
     * image and info text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppIds.ViewIds.subtitleText, 3);
        sViewsWithIds.put(AppIds.ViewIds.group, 4);
        sViewsWithIds.put(AppIds.ViewIds.detailsCard, 5);
        sViewsWithIds.put(AppIds.ViewIds.exerciseTitle, 6);
        sViewsWithIds.put(AppIds.ViewIds.divider, 7);
        sViewsWithIds.put(AppIds.ViewIds.exerciseDescription, 8);
        sViewsWithIds.put(AppIds.ViewIds.exerciseDuration, 9);
    }

    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Bit 1 means the details changed and bit 2 a full refresh; guarded by synchronizing on this.
     */
    private long dirtyFlags;

    public ExerciseDetailsBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // Ten slots: the root, the two bound views and the seven ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, sViewsWithIds));
    }

    private ExerciseDetailsBinding2(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        // Each view is taken from its slot and cast to the type the parent constructor expects;
        // the root in slot 0 is kept here instead.
        super(component, view, 0, (CardView) objects[5], (Group) objects[4], (ImageView) objects[1], (TextView) objects[6], (TextView) objects[9], (TextView) objects[8], (TextView) objects[2], (TextView) objects[3], (View) objects[7]);
        this.dirtyFlags = -1L;
        // The binding tags of the bound views are cleared once they are resolved.
        this.imageView.setTag(null);
        this.contentLayout = (LinearLayout) objects[0];
        this.contentLayout.setTag(null);
        this.infoText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object bindingObject) {
        boolean handled;

        // The details are applied through the variable id named item; any other id is rejected
        // with false.
        if (AppIds.BindingIds.item == i) {
            this.setDetails((ExerciseDetailsEntity) bindingObject);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setDetails(@Nullable ExerciseDetailsEntity details) {
        this.details = details;
        synchronized (this) {
            // OR keeps a pending full-refresh bit.
            this.dirtyFlags |= 1L;
        }

        // Notifies with the item id, the same id setVariable accepts for the details.
        this.notifyPropertyChanged(AppIds.BindingIds.item);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        ExerciseDetailsEntity details;
        String title;
        String url;

        synchronized (this) {
            // Read and clear under the lock so a setDetails during this pass sets a new bit and
            // triggers another pass.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        title = null;
        url = null;
        details = this.details;
        // Mask 3 accepts either bit; after invalidateAll the flags are 2, and 2 & 3 is nonzero.
        long flag = dirtyFlag & 3L;

        if ((flag != 0L) && (details != null)) {
            title = details.getTitle();
            url = details.getImageUrl();
        }
        if (flag != 0L) {
            // Runs for null details too, so loadImage receives a null URL and infoText is set to
            // empty.
            ViewBindings.loadImage(imageView, url, null);
            infoText.setText(title);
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
            // Replaces the flags with 2, which alone still passes the mask in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so never a rebind from here.
        return false;
    }
}
