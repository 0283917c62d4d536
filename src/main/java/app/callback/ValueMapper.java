package app.callback;

/**
 * Один параметр, возвращает результат (Function)
 */
public interface ValueMapper {
    /**
     * Single abstract method, so a lambda fits; input and result are untyped Objects that callers
     * must cast.
     */
    Object transform(Object input);
}
