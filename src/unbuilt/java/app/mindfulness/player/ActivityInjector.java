/*
 * One-method contract for injecting a MindfulnessMiniPlayerFragment; HiltFragmentBaseWithInjector
 * casts its component to this type.
 */
package app.mindfulness.player;

public interface ActivityInjector {

    void injectActivity(MindfulnessMiniPlayerFragment fragment);
}
