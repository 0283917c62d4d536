/*
 * Shows one QualityOptionItem as a single title text whose background colour and wording depend on
 * the item. setPresenter stores it and marks bit 0x1, invalidateAll marks 0x2, and executeBindings
 * derives colour and text in one pass. During that pass the local copy of the flags gains 0x20 or
 * 0x10 from the selected test and 0x8 or 0x4 from the index test. The 0x4 bit decides whether the
 * count string is built. The layout has two slots, root and title, and no id map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.player.quality.QualityOptionItem;

public class ToggleCountBindingImpl extends PresenterHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = null;
    }

    private long dirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;
    public ToggleCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewIdMap));
    }
    private ToggleCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean res = true;
        // Only the presenter id is accepted. A value of another type makes the cast throw, and any
        // other id returns false.
        if (AppIds.BindingIds.presenter == variableId) {
            setPresenter((QualityOptionItem) variable);
        }
        else {
            res = false;
        }
        return res;
    }

    @Override
    public void setPresenter(QualityOptionItem Presenter) {
        super.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppIds.BindingIds.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleTextAndroidColorColorSelectedAndroidColorColorDeselected = 0;
        boolean presenterSelected = false;
        java.lang.String titleTextResourcesGetStringAppSharedRStringCountFormatPresenterLength = null;
        java.lang.String titleTextResourcesGetStringAppSharedRStringNoItems = null;
        int presenterLength = 0;
        boolean presenterLengthEquals1 = false;
        QualityOptionItem presenter = super.presenter;


        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter.selected
                presenterSelected = presenter.isSelected();
                // The index is read into presenterLength only to test it against -1; the number
                // shown is read later.
                presenterLength = presenter.getIndex();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(presenterSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // an index of -1 means there is nothing to count
            presenterLengthEquals1 = (presenterLength) == (-1);
            if((dirtyFlags & 0x3L) != 0) {
                if(presenterLengthEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null presenter leaves presenterSelected false, so the deselected colour is
                // used.
                titleTextAndroidColorColorSelectedAndroidColorColorDeselected = presenterSelected ? ViewDataBinding.getColorFromResource(titleText, AppIds.ColorIds.colorSelected) : ViewDataBinding.getColorFromResource(titleText, AppIds.ColorIds.colorDeselected);
        }
        // the count text is only needed when there is something to count
        if ((dirtyFlags & 0x4L) != 0) {


            if (presenter != null) {
                presenterLength = presenter.getValue();
            }


                titleTextResourcesGetStringAppSharedRStringCountFormatPresenterLength = titleText.getResources().getString(AppIds.StringIds.countFormat, presenterLength);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Only when the index is -1 is the noItems string loaded; otherwise it stays null and
            // the count string is used instead.
            if(presenterLengthEquals1) {
                    titleTextResourcesGetStringAppSharedRStringNoItems = titleText.getResources().getString(AppIds.StringIds.noItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int is turned into a drawable background. Colour and text are written
            // together under the same 0x3 test.
            ViewBindingAdapter.setBackground(this.titleText, Converters.convertColorToDrawable(titleTextAndroidColorColorSelectedAndroidColorColorDeselected));
            TextViewBindingAdapter.setText(this.titleText, presenterLengthEquals1 ? titleTextResourcesGetStringAppSharedRStringNoItems : titleTextResourcesGetStringAppSharedRStringCountFormatPresenterLength);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which the 0x3 mask in executeBindings picks up,
                // so the next pass recomputes colour and text even if no presenter was set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
