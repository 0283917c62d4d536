/*
 * Holds final references to the fourteen views of the detail card layout, so callers can reach
 * them without lookups. The static inflate methods create the layout from Layouts.item_app_detail
 * and return its binding, supplying the default binding component when none is given. The
 * protected constructor stores each view that a subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import res.Layouts;

public abstract class DetailCardBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final TextView nameText;
    public final TextView valueText;
    public final MaterialTextView labelText;
    public final TextView unitText;
    public final MaterialTextView noteText;
    public final TextView dateText;
    public final TextView timeText;
    /**
     * The four dividers are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;

    /**
     * The parameter order matches the field order one for one, so a subclass that passes its views
     * in declared order fills each field correctly.
     */
    protected DetailCardBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout Root_Layout
            , CardView Card_View
            , AppCompatImageView Image_View
            , TextView Name_Text
            , TextView Value_Text
            , MaterialTextView Label_Text
            , TextView Unit_Text
            , MaterialTextView Note_Text
            , TextView Date_Text
            , TextView Time_Text
            , View First_Divider
            , View Second_Divider
            , View Third_Divider
            , View Fourth_Divider) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = Root_Layout;
        this.cardView = Card_View;
        this.imageView = Image_View;
        this.nameText = Name_Text;
        this.valueText = Value_Text;
        this.labelText = Label_Text;
        this.unitText = Unit_Text;
        this.noteText = Note_Text;
        this.dateText = Date_Text;
        this.timeText = Time_Text;
        this.firstDivider = First_Divider;
        this.secondDivider = Second_Divider;
        this.thirdDivider = Third_Divider;
        this.fourthDivider = Fourth_Divider;
    }

    /**
     * Delegates with the binding component returned by DataBindingUtil.getDefaultComponent().
     */
    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal returns a ViewDataBinding, and the cast holds only when the binding created
     * for Layouts.item_app_detail is of this type.
     */
    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return (DetailCardBinding) inflateInternal(inflater, Layouts.item_app_detail, container, attachToParent, bindingComponent);
    }
}
