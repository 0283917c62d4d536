/*
 * Declares the views of the program settings screen, including the nested SettingsSwitchBinding of
 * an included layout, plus a bindable SettingsViewModel slot. Callers attach it to an existing
 * view through bind, which passes LayoutIds.program_settings to ViewDataBinding.bind. The concrete
 * subclass fills the final fields once and handles setting the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.settings.SettingsViewModel;
import pl.lanvovio.dietandtraining.ui.common.AppBarView;

public abstract class ProgramSettingsBinding extends ViewDataBinding {
    @Bindable
    protected SettingsViewModel viewModel;

    @NonNull
    public final AppBarView appBar;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ImageButton backButton;

    /**
     * A binding for the included layout rather than a view; its own fields give access to that
     * layout's views.
     */
    @NonNull
    public final SettingsSwitchBinding programSettings;

    @NonNull
    public final View divider;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    protected ProgramSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarView appBar, Button saveButton, ImageButton backButton,
            SettingsSwitchBinding programSettings, View divider, NestedScrollView scrollView,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.backButton = backButton;
        this.programSettings = programSettings;
        this.divider = divider;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ProgramSettingsBinding bind(@NonNull View view) {
        // The default component lookup result is passed on.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding the library builds for view against LayoutIds.program_settings to this
     * type.
     */
    @NonNull
    public static ProgramSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProgramSettingsBinding) ViewDataBinding.bind(component, view, LayoutIds.program_settings);
    }
}
