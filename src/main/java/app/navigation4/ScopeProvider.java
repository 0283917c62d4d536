package app.navigation4;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Returns a flow of Unit signals each time invoke is called.
 */
public interface ScopeProvider {
    Flow<Unit> invoke();
}
