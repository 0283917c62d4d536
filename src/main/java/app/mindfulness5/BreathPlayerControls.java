/*
 * Contract for driving a player's playback, its speed and a stored duration.
 */
package app.mindfulness5;

public interface BreathPlayerControls {
    void start();

    void pause();

    void stop();

    void setSpeed(float speed);

    long getDuration();

    void setDuration(long duration);
}
