/*
 * Typed holder for the card list layout: a material card, a RecyclerView, title and subtitle texts
 * and a FrameLayout container, all non-null. It declares no variables, so callers fill the views
 * themselves after inflating. The three-argument inflate fetches the library's default component
 * and delegates to the four-argument overload, which inflates the card list layout id and returns
 * the binding the library creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final FrameLayout container;

    /**
     * Views are resolved from the inflated tree by the subclass and stored as final fields, so
     * they never change for this binding.
     */
    protected CardListBinding(Object component, View view, int index,
                              MaterialCardView card, RecyclerView list, TextView titleText,
                              TextView subtitleText, FrameLayout container) {
        super(component, view, index);
        this.card = card;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }

    public static CardListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        // With attachToRoot false, root still supplies layout parameters but the view is not added
        // to it; the caller adds getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, AppIds.LayoutIds.cardList, root, attachToRoot, component);
    }

}
