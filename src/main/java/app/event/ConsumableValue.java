package app.event;

// wraps a value and records whether it has been read.
public class ConsumableValue<T> {

    private final T value;

    private boolean consumed;

    public ConsumableValue(T value) {
        this.value = value;
    }

    /**
     * Marks the value as read even when it is null, and a second read still returns the value.
     */
    public final T consume() {
        this.consumed = true;
        return value;
    }

    /**
     * Only reports whether consume has been called; it never resets.
     */
    public final boolean isConsumed() {
        return consumed;
    }
}
