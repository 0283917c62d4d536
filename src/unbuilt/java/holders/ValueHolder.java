/*
 * Abstract Holder whose constructor hands its value straight to Holder.
 */
package holders;

public abstract class ValueHolder extends Holder {
    protected ValueHolder(Object value) {
        super(value);
    }
}
