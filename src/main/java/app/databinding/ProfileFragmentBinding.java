/*
 * Binds the profile screen, which has no variables: a root LinearLayout and nine custom section
 * views located by id. The public constructor asks mapBindings for ten slots, with the root at 0
 * and the sections at 1–9 as registered in VIEW_ID_MAP. The private constructor casts each slot
 * into the superclass in that constructor's parameter order, not slot order. Binding only clears
 * the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.AchievementsView;
import pl.lanvovio.dietandtraining.ui.FeedView;
import pl.lanvovio.dietandtraining.ui.MeasurementsView;
import pl.lanvovio.dietandtraining.ui.ShareView;
import pl.lanvovio.dietandtraining.ui.fitactivities.FitActivitiesView;
import pl.lanvovio.dietandtraining.ui.profile.screens.HydrationView;
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.CalendarView;
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.community.CommunityView;
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.header.HeaderView;

public class ProfileFragmentBinding extends ProfileScreenBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts EMPTY_BINDING = null;
    private static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    /**
     * Starts at -1, is set to 1 by the constructor's invalidateAll, and returns to 0 only in
     * executeBindings.
     */
    private long pendingFlags = -1L;
    
    static {
        // Slot numbers here must line up with the casts in the private constructor, or the wrong
        // view would be cast and a ClassCastException thrown.
        VIEW_ID_MAP.put(AppIds.ViewIds.header, 1);
        VIEW_ID_MAP.put(AppIds.ViewIds.hydration, 2);
        VIEW_ID_MAP.put(AppIds.ViewIds.measurements, 3);
        VIEW_ID_MAP.put(AppIds.ViewIds.achievements, 4);
        VIEW_ID_MAP.put(AppIds.ViewIds.calendar, 5);
        VIEW_ID_MAP.put(AppIds.ViewIds.fitActivities, 6);
        VIEW_ID_MAP.put(AppIds.ViewIds.feed, 7);
        VIEW_ID_MAP.put(AppIds.ViewIds.share, 8);
        VIEW_ID_MAP.put(AppIds.ViewIds.community, 9);
    }
    
    private ProfileFragmentBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] map) {
        // Example of the reordering: slot 4 (achievements) is the first view argument, slot 1
        // (header) the fifth, and slot 0, the root LinearLayout, the eighth.
        super(component, root, 0, (AchievementsView) map[4], (CalendarView) map[5], (CommunityView) map[9], (FeedView) map[7], (HeaderView) map[1], (HydrationView) map[2], (MeasurementsView) map[3], (LinearLayout) map[0], (ShareView) map[8], (FitActivitiesView) map[6]);
        // Clears the tag mapBindings used to find the root, and setRootTag then records this
        // binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // No variables exist, so every id is reported as handled and the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        
        synchronized(this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    public ProfileFragmentBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
        // Ten slots: the root plus the nine ids in VIEW_ID_MAP.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, EMPTY_BINDING, VIEW_ID_MAP));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
