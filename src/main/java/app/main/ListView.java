package app.main;

import java.util.List;

/**
 * List display contract for position, count and items.
 */
public interface ListView {

    void showPosition(int count);

    void showCount(int duration);

    void showItems(List workoutTrainingList);
}
