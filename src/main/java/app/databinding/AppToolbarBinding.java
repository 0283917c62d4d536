/*
 * Declares typed handles for a toolbar layout: the toolbar, its title and action texts, a
 * navigation button and a content frame. It also holds two bound values that concrete subclasses
 * apply through the abstract setters. The constructor only stores the views handed to it, so any
 * lookup must already have happened in the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class AppToolbarBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageButton navigationButton;
    @NonNull
    public final MaterialTextView actionText;

    /**
     * Boxed, so it can hold null as well as true or false.
     */
    protected Boolean navigationVisible;

    protected boolean backEnabled;

    protected AppToolbarBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText, MaterialToolbar toolbar, FrameLayout contentFrame, ImageButton navigationButton, MaterialTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.navigationButton = navigationButton;
        this.actionText = actionText;
    }

    public abstract void setNavigationVisible(@Nullable Boolean navigationVisible);

    public abstract void setBackEnabled(boolean backEnabled);
}
