/*
 * Base binding for the quality dialog header, holding its title view and a protected
 * QualityOptionItem presenter variable. The static inflate methods create
 * Layouts.dialog_quality_header and cast the result, supplying the default component when none is
 * given. Setting the presenter is left to a subclass through the abstract setPresenter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.player.quality.QualityOptionItem;
import res.Layouts;

public abstract class PresenterHeaderBinding extends ViewDataBinding {

    // variables
    protected QualityOptionItem presenter;
    // views
    public final TextView titleText;

    protected PresenterHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , TextView Title_Text) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = Title_Text;
    }

    /**
     * Delegates with the binding component returned by DataBindingUtil.getDefaultComponent().
     */
    public static PresenterHeaderBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PresenterHeaderBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return (PresenterHeaderBinding) inflateInternal(inflater, Layouts.dialog_quality_header, container, attachToParent, bindingComponent);
    }

    /**
     * Declared abstract, so the concrete binding returned by inflate decides how the presenter is
     * stored and whether it triggers a rebind.
     */
    public abstract void setPresenter(QualityOptionItem Presenter);
}
