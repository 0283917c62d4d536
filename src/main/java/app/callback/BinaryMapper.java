package app.callback;

/**
 * Два параметра, возвращает результат (BiFunction)
 */
public interface BinaryMapper {
    /**
     * Single abstract method, so a lambda fits; operand order is kept, so non-commutative combines
     * depend on it.
     */
    Object combine(Object left, Object right);
}
