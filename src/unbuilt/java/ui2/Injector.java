/*
 * Single-method contract that injects dependencies into a LivesFragment; HiltFragment casts its
 * generated component to it.
 */
package ui2;

public interface Injector {
    public void inject(LivesFragment client);
}
