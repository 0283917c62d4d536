/*
 * One-method contract for injecting a MindfulnessPlayerFragment; HiltFragmentBase.inject casts its
 * component to this type and calls it.
 */
package app.mindfulness.player;

public interface FragmentInjector {
    void injectFragment(MindfulnessPlayerFragment fragment);
}
