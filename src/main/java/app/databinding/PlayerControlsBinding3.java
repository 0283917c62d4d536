/*
 * Typed holder for the player controls layout: close, play and next buttons, an animation view,
 * the controls ConstraintLayout, a RecyclerView and a title text, all non-null. It declares no
 * variables, so callers wire listeners and content directly on the fields. bind attaches to a view
 * that is already inflated: the one-argument form supplies the library's default component and the
 * two-argument form asks the library for the binding of the player controls layout id and casts
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PlayerControlsBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Subclasses pass views resolved from the bound tree; the fields are final, so they stay the
     * same for the binding's life.
     */
    protected PlayerControlsBinding3(Object component, View view, int index,
                                     ImageButton closeButton, ImageButton playButton, ImageButton nextButton,
                                     LottieAnimationView animation, ConstraintLayout controlsLayout,
                                     RecyclerView recycler, MaterialTextView titleText) {
        super(component, view, index);
        this.closeButton = closeButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.animation = animation;
        this.controlsLayout = controlsLayout;
        this.recycler = recycler;
        this.titleText = titleText;
    }

    public static PlayerControlsBinding3 bind(@NonNull View view) {
        // The returned default component is passed to bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerControlsBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class by layout id, so the view must come from the
        // player controls layout for this cast to hold.
        return (PlayerControlsBinding3) ViewDataBinding.bind(component, view, AppIds.LayoutIds.playerControls);
    }

}
