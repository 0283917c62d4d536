/*
 * Base binding for a status layout with a title, a Lottie animation and a subtitle, exposed as
 * public final fields; EmptyStateBinding fills them from its id slots 1, 2 and 3.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStatusBinding extends ViewDataBinding {

    public final TextView titleText;
    public final LottieAnimationView animationView;
    public final TextView subtitleText;

    protected LottieStatusBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, LottieAnimationView animationView, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.animationView = animationView;
        this.subtitleText = subtitleText;
    }
}
