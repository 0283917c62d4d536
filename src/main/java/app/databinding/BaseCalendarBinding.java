/*
 * Gives typed, final access to the views of a calendar panel: a month card with a title and two
 * image buttons, a progress bar, the calendar widget and a footer view. Every field is assigned
 * once in the constructor, so a subclass must hand over each view when it is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendarview.CalendarView;

import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer.CalendarFooterView;

public abstract class BaseCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView monthButton1;

  @NonNull
  public final ImageView monthButton2;

  @NonNull
  public final MaterialCardView monthCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final CalendarFooterView footerView;

  /**
   * Parameter order differs from field order, and subclasses pass views by position. The two
   * ImageView arguments, and the two TextView ones, share a type, so swapping either pair still
   * compiles but binds the wrong view.
   */
  protected BaseCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageView monthButton1, ImageView monthButton2, MaterialCardView monthCard,
      ProgressBar progressBar, CalendarView calendarView, TextView monthTitle,
      CalendarFooterView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.monthButton1 = monthButton1;
    this.monthButton2 = monthButton2;
    this.monthCard = monthCard;
    this.progressBar = progressBar;
    this.calendarView = calendarView;
    this.monthTitle = monthTitle;
    this.footerView = footerView;
  }
}
