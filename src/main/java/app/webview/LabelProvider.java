/*
 * Abstract base whose subclasses supply a label text and an integer priority.
 */
package app.webview;

public abstract class LabelProvider {
    public abstract int getPriority();

    public abstract CharSequence getLabel();
}
