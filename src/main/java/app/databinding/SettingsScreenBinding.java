/*
 * Exposes the views of the settings_screen layout: an app bar, a card, an option list, a switch
 * and five text views. Unlike the inflate-based bindings, its static helpers attach a binding to a
 * view that already exists. bindRoot forwards to bindRootWith with the default component, which
 * hands rootView and the settings_screen layout id to ViewDataBinding.bind and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ids.LayoutIds;
import pl.lanvovio.dietandtraining.ui.common.AppBarView;

public abstract class SettingsScreenBinding extends ViewDataBinding {
    public final AppBarView appBar;

    public final CardView settingsCard;

    public final RecyclerView optionList;

    public final SwitchMaterial enableSwitch;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView helpText;

    public final TextView warningText;

    public final TextView footerText;

    /**
     * Every field is final and set once here, so a binding keeps the same view instances for its
     * whole life.
     */
    protected SettingsScreenBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarView appBar,
            CardView settingsCard,
            RecyclerView optionList,
            SwitchMaterial enableSwitch,
            TextView labelText,
            TextView valueText,
            TextView helpText,
            TextView warningText,
            TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.settingsCard = settingsCard;
        this.optionList = optionList;
        this.enableSwitch = enableSwitch;
        this.labelText = labelText;
        this.valueText = valueText;
        this.helpText = helpText;
        this.warningText = warningText;
        this.footerText = footerText;
    }

    /**
     * Binds an inflated view with the default binding component.
     */
    public static SettingsScreenBinding bindRoot(View rootView) {
        return bindRootWith(rootView, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsScreenBinding bindRootWith(View rootView,
            Object bindingComponent) {
        // The cast assumes rootView was inflated from settings_screen.
        return (SettingsScreenBinding) ViewDataBinding.bind(bindingComponent, rootView, LayoutIds.settings_screen);
    }
}
