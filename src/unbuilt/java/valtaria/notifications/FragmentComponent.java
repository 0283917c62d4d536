/*
 * Single-method contract that injects dependencies into an InitialViewState.
 */
package valtaria.notifications;

public interface FragmentComponent {
    void injectFragment(InitialViewState stateSource);
}
