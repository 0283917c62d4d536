/*
 * Callback with one no-argument method, onDone, returning nothing.
 */
package app.review;

public interface Completion {
    void onDone();
}
