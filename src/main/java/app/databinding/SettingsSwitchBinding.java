/*
 * Abstract holder for a settings layout under a LinearLayout root: two switches, each with a label
 * and a hint, plus a footer label. Unlike the other abstract bindings here it has no inflate
 * methods, so instances come only through a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsSwitchBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final SwitchCompat firstSwitch;

  public final SwitchCompat secondSwitch;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView firstHint;

  public final TextView secondHint;

  public final TextView footerLabel;

  /**
   * Each view argument goes into the field of the same name. Five of them share the TextView type,
   * so a swapped argument still compiles.
   */
  protected SettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SwitchCompat firstSwitch, SwitchCompat secondSwitch,
      TextView firstLabel, TextView secondLabel, TextView firstHint, TextView secondHint,
      TextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstHint = firstHint;
    this.secondHint = secondHint;
    this.footerLabel = footerLabel;
  }
}
