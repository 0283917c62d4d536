/*
 * A callback with no arguments and no result, fired for an action.
 */
package app.announcement;

public interface ActionListener {
    void onAction();
}
