/*
 * Abstract data-binding base for a layout with an animation, a message text and a ConstraintLayout
 * container. Its bind factories attach a binding to an already inflated view of
 * LayoutIds.lottieState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import resources.LayoutIds;

public abstract class LottieStateBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final ConstraintLayout container;

    /**
     * The parameter order (animation, container, message) differs from the field order; subclasses
     * must follow the parameters.
     */
    protected LottieStateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView
            , ConstraintLayout container
            , MaterialTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.container = container;
        this.messageText = messageText;
    }
    @NonNull
    public static app.databinding.LottieStateBinding bind(@NonNull View view) {
        // Binding proceeds with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LottieStateBinding bind(@NonNull View view, Object bindingComponent) {
        // The view must come from LayoutIds.lottieState. The cast assumes the resulting binding is
        // a LottieStateBinding and throws ClassCastException otherwise.
        return (LottieStateBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.lottieState);
    }
}
