package app.navigation4;

import kotlinx.coroutines.flow.Flow;
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;

/**
 * Returns the flow of screens each time invoke is called.
 */
public interface ActionProvider {
    Flow<NavigationScreen> invoke();
}
