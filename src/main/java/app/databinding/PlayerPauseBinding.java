/*
 * Exposes the pause overlay views: a pause button, a Lottie animation, a label and their
 * ConstraintLayout container. It attaches this binding to an already inflated player_pause view.
 * Both bind overloads end in ViewDataBinding.bind with that layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import res.LayoutIds;

public abstract class PlayerPauseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton pauseButton;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView labelView;

    /**
     * Views arrive in parameter order. The subclass decides which layout slot feeds each one.
     */
    protected PlayerPauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageButton pauseButton, ConstraintLayout controlsLayout,
                                 LottieAnimationView animationView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pauseButton = pauseButton;
        this.controlsLayout = controlsLayout;
        this.animationView = animationView;
        this.labelView = labelView;
    }

    /**
     * Looks up the default component and binds with it.
     */
    @NonNull
    public static PlayerPauseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps existing views rather than inflating, so view must be the root of a player_pause
     * layout.
     */
    public static PlayerPauseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PlayerPauseBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.player_pause);
    }
}
