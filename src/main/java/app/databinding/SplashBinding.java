/*
 * Abstract data-binding base for a splash layout with an animation, a subtitle and a title, whose
 * inflate factories always build it without a parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import resources.LayoutIds;

public abstract class SplashBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order matches the field order: animation, subtitle, title.
     */
    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView
            , TextView subtitleText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    @NonNull
    public static app.databinding.SplashBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload below is given the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater
            , Object bindingComponent) {
        // Passing null and false means the inflated view is not attached anywhere and gets no
        // layout parameters from a parent; the caller must place the root view itself.
        return (SplashBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.splash, null, false
                , bindingComponent);
    }
}
