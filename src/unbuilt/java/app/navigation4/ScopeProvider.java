package app.navigation4;

/**
 * Returns a value of type sb.f_2 each time invoke is called.
 */
public interface ScopeProvider {
    sb.f_2 invoke();
}
