package app.navigation4;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Returns the flow of logout signals each time invoke is called.
 */
public interface ActionProvider {
    Flow<Unit> invoke();
}
