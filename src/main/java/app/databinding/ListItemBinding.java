/*
 * Abstract holder for a list item layout: a title, a root ConstraintLayout, a MaterialCardView, a
 * LinearLayout, a RecyclerView and four labels, all stored as public final fields. It defines no
 * inflate or bind helper and no variables, so a subclass supplies the views through the
 * constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ListItemBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final MaterialCardView card;
    public final android.widget.LinearLayout container;
    public final RecyclerView recyclerView;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;
    public final android.widget.TextView label4;
    
    /**
     * label1 to label4 are all TextViews stored in argument order, so only the subclass's
     * slot-to-argument order decides which on-screen label each field refers to.
     */
    protected ListItemBinding(Object component, android.view.View root, int layout, android.widget.TextView titleText, androidx.constraintlayout.widget.ConstraintLayout main, MaterialCardView card, android.widget.LinearLayout container, RecyclerView recyclerView, android.widget.TextView label1, android.widget.TextView label2, android.widget.TextView label3, android.widget.TextView label4) {
        super(component, root, layout);
        this.titleText = titleText;
        // The parameter main becomes the field root, while the View parameter also named root goes
        // to the superclass instead.
        this.root = main;
        this.card = card;
        this.container = container;
        this.recyclerView = recyclerView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }

}
