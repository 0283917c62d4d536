/*
 * A callback with no arguments, notified when something is dismissed.
 */
package app.announcement;

public interface DismissListener {
    void onDismiss();
}
