/*
 * Holds final references to the views of a card that wraps a RecyclerView, plus a protected
 * TrainingDay variable that nothing in this class sets. A subclass supplies every view through the
 * protected constructor, which stores each one. There is no inflate or bind method here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.training.TrainingDay;

public abstract class RecyclerCardBinding extends ViewDataBinding {

    // views
    public final LinearLayout root;
    public final CardView cardView;
    public final ImageView iconImage;
    public final LinearLayout contentLayout;
    public final LinearLayout actionLayout;
    public final RecyclerView recyclerView;
    // variables
    protected TrainingDay viewModel;
    public final TextView titleText;
    public final View divider;

    /**
     * The View root argument goes to ViewDataBinding, while the public root field receives
     * Recycler_Root, so the field and the binding's root come from separate arguments. The divider
     * field is filled from Title_View.
     */
    protected RecyclerCardBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout Recycler_Root
            , CardView Card_View
            , ImageView Icon_Image
            , LinearLayout Content_Layout
            , LinearLayout Action_Layout
            , androidx.recyclerview.widget.RecyclerView Recycler_View
            , TextView Title_Text
            , View Title_View) {
        super(bindingComponent, root, localFieldCount);
        this.root = Recycler_Root;
        this.cardView = Card_View;
        this.iconImage = Icon_Image;
        this.contentLayout = Content_Layout;
        this.actionLayout = Action_Layout;
        this.recyclerView = Recycler_View;
        this.titleText = Title_Text;
        this.divider = Title_View;
    }
}
