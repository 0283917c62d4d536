/*
 * Implements the creation callback with an empty body, so calling it has no effect.
 */
package api.operations;

public final class NoOpApplicationCreateListener implements ApplicationCreateListener {
    @Override
    public void onCreateApplication() {

    }
}
