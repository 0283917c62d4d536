/*
 * Maps a web content screen: a LinearLayout root, a ConstraintLayout container, a web view, a
 * progress bar, a title text view and two included layouts. One include sits under the root and
 * the other under the container. The two included bindings, errorView and emptyView, are
 * registered as contained, and every invalidate, execute and pending check on this binding also
 * reaches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import im.delight.android.webview.AdvancedWebView;

public class WebContentBinding extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // There are seven slots: the root at 0 and the container at 1. layout_toolbar sits at 2
        // inside slot 0, layout_network_error at 3 inside slot 1, and the three ids take 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_network_error"}, new int[]{3},
                new int[]{R.layout.layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.webTitleView, 6);
    }

    public WebContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WebContentBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slot 2 is cast to AppToolbarBinding and slot 3 to ItemActionBinding, so each include
        // must inflate to that binding class or the cast fails.
        super(bindingComponent, root, 2,
                (AdvancedWebView) bindings[4],
                (ConstraintLayout) bindings[1],
                (ItemActionBinding) bindings[3],
                (ProgressBar) bindings[5],
                (AppToolbarBinding) bindings[2],
                (AppCompatTextView) bindings[6]
        );
        this.container.setTag(null);
        // The root is kept here because the base takes only the container and the inner views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyView);
        setContainedBinding(this.errorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorView);
        executeBindingsOn(emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having work pending makes the whole binding report pending.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit set; hasPendingBindings treats any nonzero value as pending.
            mDirtyFlags = 0x4L;
        }
        errorView.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
