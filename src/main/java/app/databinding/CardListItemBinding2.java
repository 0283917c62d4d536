/*
 * Gives typed access to the views of the card list item layout and creates the binding by
 * inflating that layout. Both inflate overloads end in inflateInternal with
 * Layouts.card_list_item; the shorter one only adds the default component. The constructor stores
 * the nine views it receives without further checks, so the caller decides which view goes into
 * which field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import resources.Layouts;

public abstract class CardListItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final MaterialTextView unitText;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final MaterialTextView noteText;

    /**
     * Arguments are matched by position, so swapping two TextView parameters would compile and
     * bind the wrong views.
     */
    protected CardListItemBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, MaterialCardView cardView, Space spacer, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView valueText, MaterialTextView unitText, MaterialTextView labelText, MaterialTextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.noteText = noteText;
    }

    @NonNull
    public static CardListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and passed to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root leaves the inflated view without a parent; when a root is given, attachToRoot
     * decides whether the view is added to it.
     */
    @NonNull
    public static CardListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while Layouts.card_list_item yields a binding of this type.
        return (CardListItemBinding2) inflateInternal(inflater, Layouts.card_list_item, root, attachToRoot, bindingComponent);
    }
}
