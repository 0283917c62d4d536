/*
 * Abstract binding for an image header that holds the header ImageView and the TrainingProgramTag
 * a subclass loads into it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.tiles.TrainingProgramTag;

public abstract class ImageHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * Set by the subclass's setImageModel and read during its binding pass; null until set.
     */
    protected TrainingProgramTag imageModel;

    protected ImageHeaderBinding(Object component, View view, int index,
                                 ImageView image) {
        super(component, view, index);
        this.image = image;

    }

}
