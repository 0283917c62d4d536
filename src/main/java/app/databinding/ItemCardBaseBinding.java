/*
 * Abstract binding for the item card layout: a CardView, an icon image and a label, plus the
 * ArticleItem a subclass binds through setItem. Callers create it with inflate, which inflates
 * LayoutIds.itemCard and returns the binding made for it. The three-argument form uses the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import api.operations.LayoutIds;
import app.feed.Item;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final MaterialTextView labelText;

    protected ItemCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , AppCompatImageView iconImage
            , MaterialTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * Item for subclasses to bind; it is null until set.
     */
    @Nullable
    protected Item.ArticleItem item;

    public abstract void setItem(@Nullable Item.ArticleItem item);

    @NonNull
    public static ItemCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is fetched and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates LayoutIds.itemCard into root, attaching only when attachToRoot is
     * true, and the binding it returns is cast to this type.
     */
    @NonNull
    public static ItemCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemCardBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.itemCard, root, attachToRoot, bindingComponent);
    }

}
