/*
 * Binds a card layout whose root is a CardView holding a ConstraintLayout, an image and two text
 * views, with no bound variables. The public constructor asks mapBindings for five slots using the
 * id table. The private one casts each slot, passes the child views to the superclass and keeps
 * the root for itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ViewIds;

public class CardBindingImpl extends InflatedCardBinding  {



    private final CardView cardView;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardLayout, 1);
        sViewsWithIds.put(ViewIds.cardSubtitle, 2);
        sViewsWithIds.put(ViewIds.cardTitle, 3);
        sViewsWithIds.put(ViewIds.cardImage, 4);
    }

    private long mDirtyFlags;


    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is layout, image, title, subtitle, so the slots go 1, 4, 3, 2
        // rather than ascending.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (AppCompatImageView)bindings[4], (MaterialTextView)bindings[3], (MaterialTextView)bindings[2]);
        // A dirty value of -1 marks every bit pending until invalidateAll replaces it with 1.
        this.mDirtyFlags = -1L;
        this.cardView = (CardView)bindings[0];
        // Clears the layout tag left on the root view before setRootTag attaches this binding to
        // it.
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {

        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();

    }




    public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
