/*
 * Abstract binding that exposes a LinearLayout container to callers and keeps a TrainingProgramTag
 * item for subclasses; it declares no setter or inflate helper of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.tiles.TrainingProgramTag;

public abstract class ContainerLayoutBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    protected TrainingProgramTag item;

    protected ContainerLayoutBinding2(Object view, View root, int localFieldCount, LinearLayout container) {
        super(view, root, localFieldCount);
        this.container = container;
    }
}
