/*
 * Abstract data-binding base for the card item layout: it holds final references to the layout's
 * views and offers inflate factories that build the concrete binding from LayoutIds.cardItem. A
 * subclass receives the views through the protected constructor, and after that the fields never
 * change. The five fields marked @Nullable may hold null, so callers must check them before use,
 * while the others are declared @NonNull.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class CardItemBinding5 extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @Nullable
    public final Button actionButton;
    @Nullable
    public final ImageView badgeView;
    @Nullable
    public final TextView dateView;
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout container;
    @Nullable
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @Nullable
    public final ImageView thumbView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    /**
     * Parameters come in a different order from the field declarations. A subclass must pass views
     * in this parameter order, because several share a type (three ImageViews, four TextViews) and
     * a swapped argument would compile yet wire the wrong view.
     */
    protected CardItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rootFrame
            , CardView card
            , ConstraintLayout container
            , TextView titleView
            , AppCompatImageView iconView
            , ImageView imageView
            , Button actionButton
            , ImageView badgeView
            , ImageView thumbView
            , TextView subtitleView
            , TextView dateView
            , TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.card = card;
        this.container = container;
        this.titleView = titleView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.badgeView = badgeView;
        this.thumbView = thumbView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.valueView = valueView;
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters, following LayoutInflater's rules.
     */
    @NonNull
    public static app.databinding.CardItemBinding5 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation continues with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardItemBinding5 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding created for LayoutIds.cardItem is a CardItemBinding5; any
        // other type would throw ClassCastException here.
        return (CardItemBinding5) ViewDataBinding.inflateInternal(inflater, LayoutIds.cardItem, root, attachToRoot, bindingComponent);
    }
}
