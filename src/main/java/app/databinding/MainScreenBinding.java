/*
 * Declares the view fields of the main screen layout and the contract for binding a
 * TrainingProgramMetadata to it. A concrete subclass supplies setViewModel and the binding logic.
 * The constructor runs ViewDataBinding's own setup and then stores each view it is given in its
 * field. The static bind methods attach a binding to an already inflated root by resolving the
 * subclass through ViewDataBinding.bind with the main screen layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.resources.LayoutIds;

import app.tiles.TrainingProgramMetadata;

import pl.lanvovio.dietandtraining.ui.common.AppBarView;
import pl.lanvovio.dietandtraining.ui.components.CustomCropCenteredImageView;

public abstract class MainScreenBinding extends ViewDataBinding {

    /**
     * Public final fields let callers reach each view directly, without findViewById.
     */
    public final AppBarView appBar;
    public final Button actionButton;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final Group contentGroup;
    public final CustomCropCenteredImageView croppedImage;
    public final LinearLayout footerLayout;
    public final FrameLayout frameLayout;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Space spacer;
    public final TabLayout tabLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final View separatorOne;
    public final View separatorTwo;
    public final View separatorThree;
    public final View separatorFour;
    public final View separatorFive;
    public final ViewPager2 pager;
    /**
     * Holds the model handed to setViewModel and is protected so the subclass can read it when
     * binding. It starts as null.
     */
    protected TrainingProgramMetadata mViewModel;

    /**
     * Every argument is a positional view with no id check. A subclass that swaps two TextViews
     * would still compile but would fill the wrong fields.
     */
    protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarView appBar
            , Button actionButton
            , TextView titleText
            , ConstraintLayout contentLayout
            , Group contentGroup
            , CustomCropCenteredImageView croppedImage
            , LinearLayout footerLayout
            , FrameLayout frameLayout
            , NestedScrollView scrollView
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , Space spacer
            , TabLayout tabLayout
            , TextView firstLabel
            , TextView secondLabel
            , TextView thirdLabel
            , TextView fourthLabel
            , TextView fifthLabel
            , TextView sixthLabel
            , TextView seventhLabel
            , TextView eighthLabel
            , TextView ninthLabel
            , TextView tenthLabel
            , View separatorOne
            , View separatorTwo
            , View separatorThree
            , View separatorFour
            , View separatorFive
            , ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.contentGroup = contentGroup;
        this.croppedImage = croppedImage;
        this.footerLayout = footerLayout;
        this.frameLayout = frameLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
        this.tabLayout = tabLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.pager = pager;
    }

    /**
     * Abstract because this class has no binding logic; storing the model and refreshing views are
     * left to the subclass.
     */
    public abstract void setViewModel(TrainingProgramMetadata viewModel);

    /**
     * Convenience for callers that have no custom DataBindingComponent.
     */
    public static MainScreenBinding bind(View root) {
        // bind uses the default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding class registered for LayoutIds.mainScreen and creates it on root. The
     * cast assumes that class extends MainScreenBinding. bindingComponent is typed as Object, so
     * any component type compiles.
     */
    public static MainScreenBinding bind(View root, Object bindingComponent) {
        return (MainScreenBinding) ViewDataBinding.bind(bindingComponent, root, LayoutIds.mainScreen);
    }
}
