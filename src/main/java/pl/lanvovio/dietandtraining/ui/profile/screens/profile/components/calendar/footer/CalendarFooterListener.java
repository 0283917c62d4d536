/*
 * Abstract callback whose subclasses receive the CalendarEvent passed to onDateSelected.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer;

import app.calendar.CalendarEvent;

public abstract class CalendarFooterListener {
    public abstract void onDateSelected(CalendarEvent event);
}
