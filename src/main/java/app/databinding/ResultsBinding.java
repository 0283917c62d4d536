/*
 * Abstract data-binding base for a results screen layout holding a button, two images, a
 * RecyclerView, nine text views and a confetti view, all declared non-null. Subclasses pass the
 * views through the protected constructor. The bind factories attach a binding to a view already
 * inflated from LayoutIds.results, using the default binding component unless one is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import resources.LayoutIds;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ResultsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final MaterialTextView priceView;
    @NonNull
    public final MaterialTextView nameView;
    @NonNull
    public final MaterialTextView dateView;
    @NonNull
    public final MaterialTextView descriptionView;
    @NonNull
    public final MaterialTextView statusView;
    @NonNull
    public final MaterialTextView countView;
    @NonNull
    public final MaterialTextView footerView;
    @NonNull
    public final KonfettiView confettiView;

    /**
     * Nine parameters share the MaterialTextView type, so the compiler cannot catch a subclass
     * passing them out of order; here the parameter order matches the field order.
     */
    protected ResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton actionButton
            , ImageView topImage
            , ImageView bottomImage
            , RecyclerView recyclerView
            , MaterialTextView titleView
            , MaterialTextView subtitleView
            , MaterialTextView priceView
            , MaterialTextView nameView
            , MaterialTextView dateView
            , MaterialTextView descriptionView
            , MaterialTextView statusView
            , MaterialTextView countView
            , MaterialTextView footerView
            , KonfettiView confettiView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
        this.statusView = statusView;
        this.countView = countView;
        this.footerView = footerView;
        this.confettiView = confettiView;
    }
    @NonNull
    public static app.databinding.ResultsBinding bind(@NonNull View view) {
        // The default component is fetched and passed to bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResultsBinding bind(@NonNull View view, Object bindingComponent) {
        // The view must have been inflated from LayoutIds.results. The cast throws
        // ClassCastException if the binding obtained for it is not a ResultsBinding.
        return (ResultsBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.results);
    }
}
