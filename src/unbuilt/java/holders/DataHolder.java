/*
 * Abstract Holder whose constructor hands its data object straight to Holder.
 */
package holders;

public abstract class DataHolder extends Holder {
    protected DataHolder(Object data) {
        super(data);
    }
}
