/*
 * Abstract binding for a detail screen that exposes fourteen views as public final fields and
 * offers static helpers to attach such a binding to an already inflated view. The constructor only
 * stores the views passed in, and a concrete subclass such as ProfileLayoutBinding decides which
 * mapped slot fills which field. Both helpers end in ViewDataBinding.bind with the detail layout
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import resources.LayoutIds;

public abstract class DetailLayoutBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialCardView card;
    public final ImageView iconView;
    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final MaterialTextView label1;
    public final MaterialTextView label2;
    public final MaterialTextView label3;
    public final MaterialTextView label4;
    public final RecyclerView recyclerView;
    public final Space spacer;
    public final TextView value1;
    public final MaterialTextView value2;
    public final TextView value3;

    /**
     * Parameter order differs from field order: imageView comes before iconView here, so
     * subclasses must pass views in this order.
     */
    protected DetailLayoutBinding(Object view, View root, int localFieldCount, MaterialButton actionButton, MaterialCardView card, ImageView imageView, ImageView iconView, LinearLayout contentLayout, RecyclerView recyclerView, Space spacer, MaterialTextView label1, MaterialTextView label2, MaterialTextView label3, MaterialTextView label4, TextView value1, MaterialTextView value2, TextView value3) {
        super(view, root, localFieldCount);
        this.actionButton = actionButton;
        this.card = card;
        this.imageView = imageView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    /**
     * This binds an existing view, with the default component, rather than inflating a new one.
     */
    public static DetailLayoutBinding inflate(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }


    public static DetailLayoutBinding bind(View root, Object component) {
        // The cast assumes root was inflated from the detail layout; pass a component here to use
        // one other than the default.
        return  (DetailLayoutBinding) ViewDataBinding.bind(component, root, LayoutIds.detailLayout);
    }
}
