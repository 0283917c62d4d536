/*
 * Abstract binding for the onboarding screen that exposes its button, close button, pager, pager
 * frame, barrier and root constraint layout, and inflates that layout through ViewDataBinding.
 * Subclasses pass the views in constructor order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPagerView;
import resources.LayoutIds;

public abstract class OnboardingLayoutBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final Button button;
    public final ImageButton closeButton;
    public final FrameLayout pagerFrame;
    public final OnboardingPagerView pager;
    /**
     * The ConstraintLayout given as root2, distinct from the View root passed to the superclass.
     */
    public final ConstraintLayout root;

    protected OnboardingLayoutBinding(Object view, View root, int localFieldCount, Barrier barrier, Button button, ImageButton closeButton, FrameLayout pagerFrame, OnboardingPagerView pager, ConstraintLayout root2) {
        super(view, root, localFieldCount);
        this.barrier = barrier;
        this.button = button;
        this.closeButton = closeButton;
        this.pagerFrame = pagerFrame;
        this.pager = pager;
        this.root = root2;
    }

    public static OnboardingLayoutBinding inflate(LayoutInflater inflater) {
        // The default component is fetched and passed on.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the new root is detached and gets no
        // layout params from a parent; the caller adds it where it is needed.
        return  (OnboardingLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.onboardingLayout, null, false, component);
    }
}
