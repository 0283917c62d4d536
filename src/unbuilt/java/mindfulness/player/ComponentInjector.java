/*
 * Single-method interface that performs injection into a MindfulnessClassicPlayerFragment.
 */
package mindfulness.player;

public interface ComponentInjector {

    void inject(MindfulnessClassicPlayerFragment fragment);
}
