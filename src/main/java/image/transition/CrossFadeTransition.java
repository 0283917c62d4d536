/*
 * Implements Transition by layering the target's placeholder under the new drawable in a
 * TransitionDrawable, starting the fade and installing the result on the target.
 */
package image.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * A simple {@link Transition} that animates the incoming result over the placeholder using a {@link
 * android.graphics.drawable.TransitionDrawable}.
 */
public class CrossFadeTransition implements Transition {
    private final int duration;
    private final boolean crossFade;

    public CrossFadeTransition(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.crossFade = isCrossFadeEnabled;
    }

    @Override
    public boolean transition(Object model, TransitionTarget target) {
        // The model must be a Drawable; any other type throws ClassCastException here.
        Drawable drawable = (Drawable) model;
        return crossFade(drawable, target);
    }

    public boolean crossFade(Drawable drawable, TransitionTarget target) {
        Drawable current = target.getPlaceholder();
        if (current == null) {
            // With no placeholder, a ColorDrawable of colour 0, which is fully transparent, gives
            // the fade a starting layer.
            current = new ColorDrawable(0);
        }

        TransitionDrawable transitionDrawable =
                new TransitionDrawable(new Drawable[]{current, drawable});
        // When true, the first layer fades out while the second fades in; when false, the second
        // fades in over an unchanged first layer. The duration is in milliseconds.
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        transitionDrawable.startTransition(duration);
        target.setDrawable(transitionDrawable);
        // Always reports that a transition was applied.
        return true;
    }
}
