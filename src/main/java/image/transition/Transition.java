package image.transition;

import android.graphics.drawable.Drawable;

public interface Transition {

    /**
     * Applies the given resource to the target.
     *
     * @return true if a transition was applied, otherwise false
     */
    boolean transition(Object model, TransitionTarget transitionTarget);

    /**
     * Supplies the current placeholder and receives the drawable to display.
     */
    interface TransitionTarget {

        void setDrawable(Drawable drawable);

        Drawable getPlaceholder();
    }

}
