package app.callback;

/**
 * Один параметр без возврата (Consumer)
 */
public interface ValueCallback {
    /**
     * Single abstract method, so a lambda can implement it; the argument may be any Object,
     * including null.
     */
    void consume(Object arg);
}
