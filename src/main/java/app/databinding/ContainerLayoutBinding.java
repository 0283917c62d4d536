/*
 * Wraps a layout with a constraint container and two frames, and inflates it through
 * Layouts.container_layout. The one-argument inflate adds the default component and delegates to
 * the two-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.Layouts;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;

    /**
     * Stores the three views as given; the subclass picks them out of the mapped slots.
     */
    protected ContainerLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, FrameLayout firstFrame, FrameLayout secondFrame) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }

    @NonNull
    public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload below is passed the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root is not added to any
        // view group here and the caller must place it.
        return inflateInternal(inflater, Layouts.container_layout, null, false, bindingComponent);
    }
}
