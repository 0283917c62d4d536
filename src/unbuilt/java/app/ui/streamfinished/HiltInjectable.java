/*
 * Contract with one method that receives a StreamFinishedFragment to inject into.
 */
package app.ui.streamfinished;

public interface HiltInjectable {
    void inject(StreamFinishedFragment streamFinishedFragment);
}
