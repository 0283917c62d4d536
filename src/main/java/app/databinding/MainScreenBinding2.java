/*
 * Typed holder for the main screen: the root ConstraintLayout, a FrameLayout holder and two
 * FragmentContainerViews, with no variables. Both inflate overloads create a detached view: the
 * one-argument form supplies the default component, and the other inflates the main screen layout
 * id with no parent and attachToRoot false, so the caller must set getRoot() as content itself.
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
import androidx.fragment.app.FragmentContainerView;

public abstract class MainScreenBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout fragmentHolder;

    @NonNull
    public final FragmentContainerView primaryFragment;

    @NonNull
    public final FragmentContainerView secondaryFragment;

    protected MainScreenBinding2(Object component, View view, int index,
                                 ConstraintLayout rootLayout, FrameLayout fragmentHolder,
                                 FragmentContainerView primaryFragment, FragmentContainerView secondaryFragment) {
        super(component, view, index);
        this.rootLayout = rootLayout;
        this.fragmentHolder = fragmentHolder;
        this.primaryFragment = primaryFragment;
        this.secondaryFragment = secondaryFragment;

    }

    public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched and passed on.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // With a null parent, LayoutInflater builds no layout parameters for the root from its XML
        // attributes; whichever container receives the view supplies them.
        return ViewDataBinding.inflateInternal(inflater, AppIds.LayoutIds.mainScreen, null, false, component);
    }

}
