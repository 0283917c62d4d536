/*
 * Lets a presenter switch a session view between its states and show the session's steps.
 */
package app.mindfulness5;

import java.util.List;

public interface BreathSessionView {
    void showSteps(List<Integer> list);

    void showIdle();

    void showPlaying();

    void showFinished();
}
