/*
 * Single-method contract; HiltFragment.inject calls it once per fragment.
 */
package app.hilt;

public interface Injector {
    void inject(Injectable instance);
}
