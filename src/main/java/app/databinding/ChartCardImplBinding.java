/*
 * Concrete binding for the chart card, built from an array of root views rather than a single
 * root. The public constructor has ViewDataBinding.mapBindings collect seven views by their layout
 * tags, since no id table is supplied, and the private one hands them to the base class by slot.
 * The layout has no variables or expressions, so the dirty flag only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public class ChartCardImplBinding extends ChartCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so a fresh binding reports pending work; the constructor's
     * invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ChartCardImplBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View[] roots) {
        this(dataBindingComponent, roots, ViewDataBinding.mapBindings(dataBindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private ChartCardImplBinding(androidx.databinding.DataBindingComponent dataBindingComponent,
            View[] roots_, Object[] bindings) {
        super(dataBindingComponent, roots_[0], 0,
                (BarChart) bindings[4], (ImageView) bindings[0], (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1], (View) bindings[5])
        ;
        // Clears the tag each view carried for mapBindings to find it, leaving the views' tags
        // free for other use.
        this.chart.setTag(null);
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.hintText.setTag(null);
        this.footer.setTag(null);
        // Tags every root with this binding so the binding can be found again from any of them.
        setRootTag(roots_);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object variableBinding) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
