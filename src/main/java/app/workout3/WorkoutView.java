/*
 * Full workout screen contract combining the page, player, control, navigation, settings, exercise
 * and details views, adding autoplay, message, selection-clearing and empty-state calls.
 */
package app.workout3;

import app.mvp.base.PageView;

public interface WorkoutView extends
        PageView,
        PlayerView,
        ControlView,
        NavigationView,
        SettingsView,
        ExerciseView,
        DetailsView {

    void setAutoplay(boolean value);

    void showMessage(int length, int duration, String message);

    void clearSelection();

    void showEmpty();

}
