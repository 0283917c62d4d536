/*
 * Gives typed access to the selectable_card layout's card, icon, label, checkbox and detail text.
 * The inflate helpers inflate that layout with ViewDataBinding.inflateInternal and cast the
 * result, and the constructor only stores the five views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.res.LayoutIds;

public abstract class SelectableCardBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final MaterialTextView labelText;


    /**
     * MaterialCardView implements Checkable, so it has a checked state of its own, separate from
     * checkBox.
     */
    public final MaterialCardView card;

    public final AppCompatCheckBox checkBox;

    public final TextView detailText;

    protected SelectableCardBinding(Object _bindings, View _root, int _localFieldCount, AppCompatImageView iconImage, MaterialTextView labelText, MaterialCardView card, AppCompatCheckBox checkBox, TextView detailText) {
        super(_bindings, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.card = card;
        this.checkBox = checkBox;
        this.detailText = detailText;
    }

    public static SelectableCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), the same way as the other inflate helpers.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectableCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindings) {
        // attachToRoot behaves as in LayoutInflater.inflate: with a non-null root and true, the
        // card is added to root; with false, root only supplies layout params.
        return (SelectableCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.selectable_card, root, attachToRoot, _bindings);
    }

}
