/*
 * Gives typed access to the program form's views, including an included settings-switch binding,
 * and keeps the TrainingProgramMetadata that drives them. bind(View) wraps an existing
 * program_form view tree through ViewDataBinding.bind. ProgramFormBindingImpl then receives a view
 * model through setViewModel and turns it into text and visibility on the views. The constructor
 * only stores the views and the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayout;

import app.res.LayoutIds;
import app.tiles.TrainingProgramMetadata;
import pl.lanvovio.dietandtraining.ui.common.AppBarView;
import pl.lanvovio.dietandtraining.ui.components.ErrorEditTextCalendar;

public abstract class ProgramFormBinding extends ViewDataBinding {


    /**
     * Kept in the base class so the Impl's executeBindings() can read it when rebinding.
     */
    protected TrainingProgramMetadata viewModel;

    public final AppBarView appBar;

    public final Barrier barrier;

    public final Button firstButton;

    public final Button secondButton;

    /**
     * This is the binding of an included layout rather than a view; ProgramFormBindingImpl
     * forwards invalidation, pending checks and binding passes to it.
     */
    public final SettingsSwitchBinding includedLayout;

    public final FrameLayout container;

    public final ErrorEditTextCalendar calendarInput;

    /**
     * Shown or hidden together with the title and subtitle, depending on the view model's day
     * count.
     */
    public final FlexboxLayout flexboxLayout;

    public final NestedScrollView scrollView;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    protected ProgramFormBinding(Object _bindings, View _root, int _localFieldCount, AppBarView appBar,
                                 Barrier barrier, Button firstButton, Button secondButton,
                                 SettingsSwitchBinding includedLayout, FrameLayout container,
                                 ErrorEditTextCalendar calendarInput, FlexboxLayout flexboxLayout,
                                 NestedScrollView scrollView, ProgressBar progressBar, TextView titleText,
                                 TextView subtitleText, TextView hintText) {
        super(_bindings, _root, _localFieldCount);
        this.appBar = appBar;
        this.barrier = barrier;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.includedLayout = includedLayout;
        this.container = container;
        this.calendarInput = calendarInput;
        this.flexboxLayout = flexboxLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    public static ProgramFormBinding bind(View root) {
        // Passes the default component, the same way as the other bind(View) helpers.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This attaches to a view tree that already exists instead of inflating one; program_form
     * tells the library which binding to build.
     */
    public static ProgramFormBinding bind(View root, Object _bindings) {
        return (ProgramFormBinding) ViewDataBinding.bind(_bindings, root, LayoutIds.program_form);
    }

    /**
     * ProgramFormBindingImpl stores the value, sets a dirty bit and schedules a rebind; this type
     * only declares the method.
     */
    public abstract void setViewModel(TrainingProgramMetadata viewModel);

}
