/*
 * Drives a toolbar's raised look and navigation icon from two inputs, backEnabled and
 * navigationVisible. setBackEnabled sets dirty bit 0x1, setNavigationVisible sets 0x2 and
 * invalidateAll sets 0x4, and each schedules a rebind. executeBindings takes and clears the bits
 * under the lock, then picks the content frame's elevation from backEnabled when bit 0x1 or 0x4 is
 * set, and the navigation button's drawable from navigationVisible when bit 0x2 or 0x4 is set.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.res.BindingIds;
import app.res.DimenIds;
import app.res.DrawableIds;
import app.res.ViewIds;

public class ToolbarBinding extends AppToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root frame and slot 1 the navigation button, both found through binding
        // tags; slots 2 to 4 come from these ids, for 5 slots in all.
        sViewsWithIds.put(ViewIds.appbarToolbar, 2);
        sViewsWithIds.put(ViewIds.toolbarTitle, 3);
        sViewsWithIds.put(ViewIds.toolbarSubtitle, 4);
    }
    
    private long mDirtyFlags = -1L;
    public ToolbarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Only the root frame and the navigation button are written in executeBindings, so only
        // their tags are cleared here.
        this.contentFrame.setTag(null);
        this.navigationButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.backEnabled == variableId) {
            // Casts to Boolean and unboxes for the primitive setter, so a null value for
            // backEnabled throws NullPointerException, while navigationVisible accepts null.
            setBackEnabled((java.lang.Boolean) variable);
        }
        else if (BindingIds.navigationVisible == variableId) {
            setNavigationVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationVisible(@Nullable java.lang.Boolean NavigationVisible) {
        this.navigationVisible = NavigationVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.navigationVisible);
        super.requestRebind();
    }
    @Override
    public void setBackEnabled(boolean BackEnabled) {
        this.backEnabled = BackEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.backEnabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean backEnabled = this.backEnabled;
        java.lang.Boolean navigationVisible = this.navigationVisible;
        float elevation;
        // Mask 0x5 is a backEnabled change or full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // Marks the chosen branch in dirtyFlags, 0x40 for true and 0x20 for false; the
                // view updates below test only the 0x5 and 0x6 masks.
                dirtyFlags |= backEnabled ? 0x40L : 0x20L;
            }
            Resources resources;
            int elevationRes;
            // Example: backEnabled true reads the raised elevation dimension, false the default
            // one, both converted to pixels by the frame's resources.
            if (backEnabled) {
                resources = this.contentFrame.getResources();
                elevationRes = DimenIds.elevationRaised;
            } else {
                resources = this.contentFrame.getResources();
                elevationRes = DimenIds.elevationDefault;
            }
            elevation = resources.getDimension(elevationRes);
        } else {
            elevation = 0.0F;
        }
        Drawable navigationIcon;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps a null navigationVisible to false, so null selects the default icon.
            boolean navigationVisibleValue = ViewDataBinding.safeUnbox(navigationVisible);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= navigationVisibleValue ? 0x10L : 0x8L;
            }
            Context context;
            int iconRes;
            if (navigationVisibleValue) {
                context = this.navigationButton.getContext();
                iconRes = DrawableIds.navigationIconActive;
            } else {
                context = this.navigationButton.getContext();
                iconRes = DrawableIds.navigationIconDefault;
            }
            // Loads the icon through the button's context so that context's theme applies.
            navigationIcon = AppCompatResources.getDrawable(context, iconRes);
        } else {
            navigationIcon = null;
        }
        // View.setElevation exists only from API 21, so older platforms skip the elevation while
        // the icon still updates.
        if ((dirtyFlags & 0x5L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.contentFrame.setElevation(elevation);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.navigationButton, navigationIcon);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
