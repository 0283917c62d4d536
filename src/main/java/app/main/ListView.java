/*
 * Callback contract for showing a list of DateModel items with a position and a count.
 */
package app.main;

import java.util.List;

import app.calendar.dates.DateModel;

public interface ListView {

    void showPosition(int count);

    void showCount(int duration);

    void showItems(List<DateModel> workoutTrainingList);
}
