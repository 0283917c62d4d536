/*
 * Static accessor returning whatever DefaultAction.Companion.create() produces on each call.
 */
package app.core3;

public abstract class DefaultProvider {
    public static final DefaultAction getDefault() {
        return DefaultAction.Companion.create();
    }
}
