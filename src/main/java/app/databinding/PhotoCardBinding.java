/*
 * Holds the photo ImageView of a card layout for a concrete subclass, which supplies it once
 * through the constructor and cannot replace it later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView photoView;

    protected PhotoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }
}
