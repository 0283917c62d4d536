package app.navigation4;

import kotlinx.coroutines.flow.Flow;

/**
 * Returns a flow of values each time invoke is called.
 */
public interface ResultProvider<T> {
    Flow<T> invoke();
}
