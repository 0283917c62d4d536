/*
 * Concrete day_plan binding that maps the inflated view tree into an 18-slot array, hands the
 * slots to DayPlanBinding, and links the toolbar and two summary includes as contained bindings.
 * It has no variables or expressions of its own: executeBindings only clears the dirty flag and
 * runs the three includes, and hasPendingBindings and invalidateAll consult or reset the same
 * includes. Every read and write of mDirtyFlags happens under the instance lock.
 */
package app.databinding2;

import app.databinding.AppToolbarBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import coreres.CoreLayoutIds;

import res.LayoutIds;

import app.graphql.ViewIds;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public class DayPlanBindingImpl extends DayPlanBinding {
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final ConstraintLayout constraintRoot;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root LinearLayout, 1 the ConstraintLayout, 2 to 4 the includes
        // and 5 to 17 the views listed in sViewsWithIds; the mapBindings call must pass the same
        // count.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root (slot 0) includes the toolbar into slot 2, and the ConstraintLayout (slot 1)
        // includes the same info layout twice, into slots 3 and 4.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {CoreLayoutIds.layout_toolbar});
        sIncludes.setIncludes(1, new String[] {"view_intermittent_fasting_counter_notification_info", "view_intermittent_fasting_counter_notification_info"}, new int[] {3, 4}, new int[] {LayoutIds.view_intermittent_fasting_counter_notification_info, LayoutIds.view_intermittent_fasting_counter_notification_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.day_plan_progress_indicator, 5);
        sViewsWithIds.put(ViewIds.day_plan_icon_image, 6);
        sViewsWithIds.put(ViewIds.day_plan_summary_text, 7);
        sViewsWithIds.put(ViewIds.day_plan_title_text, 8);
        sViewsWithIds.put(ViewIds.day_plan_secondary_button, 9);
        sViewsWithIds.put(ViewIds.day_plan_footer_text, 10);
        sViewsWithIds.put(ViewIds.day_plan_subtitle_text, 11);
        sViewsWithIds.put(ViewIds.day_plan_primary_button, 12);
        sViewsWithIds.put(ViewIds.day_plan_content_group, 13);
        sViewsWithIds.put(ViewIds.day_plan_divider, 14);
        sViewsWithIds.put(ViewIds.day_plan_hint_text, 15);
        sViewsWithIds.put(ViewIds.day_plan_second_list, 16);
        sViewsWithIds.put(ViewIds.day_plan_first_list, 17);
    }


    public DayPlanBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DayPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes firstSummaryInclude and slot 3 becomes secondSummaryInclude, the reverse
        // of include order; keep this pairing when editing the slot table.
        super(bindingComponent, root, 3
                , (Button) bindings[12]
                , (Button) bindings[9]
                , (CircularProgressIndicator) bindings[5]
                , (Group) bindings[13]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[16]
                , (AppToolbarBinding) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (View) bindings[14]
                , (LabelPairBinding) bindings[4]
                , (LabelPairBinding) bindings[3]
                );
        this.layoutRoot = (LinearLayout) bindings[0];
        // The container tags are reset to null once mapBindings has read them.
        this.layoutRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        // Marks each include as contained by this binding.
        setContainedBinding(this.toolbarInclude);
        setContainedBinding(this.firstSummaryInclude);
        setContainedBinding(this.secondSummaryInclude);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No variables are declared, so nothing is stored, yet every id still yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Includes run in the order toolbar, second summary, first summary, after this binding's
        // own flag is cleared outside the lock.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.secondSummaryInclude);
        ViewDataBinding.executeBindingsOn(this.firstSummaryInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, and the includes are
            // asked only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.secondSummaryInclude.hasPendingBindings()) {
            return true;
        }
        if (this.firstSummaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only flag value this class ever sets, and any nonzero value counts as
                // pending.
                mDirtyFlags = 0x8L;
        }
        this.toolbarInclude.invalidateAll();
        this.secondSummaryInclude.invalidateAll();
        this.firstSummaryInclude.invalidateAll();
        // The includes are invalidated before the rebind request, so the scheduled pass finds all
        // three pending as well.
        requestRebind();
    }

    /**
     * No observable fields are watched, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
