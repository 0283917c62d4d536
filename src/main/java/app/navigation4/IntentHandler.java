package app.navigation4;

import android.content.Intent;

import kotlinx.coroutines.flow.Flow;
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;

/**
 * Maps an incoming Intent to the flow of screens it leads to.
 */
public interface IntentHandler {
    Flow<NavigationScreen> handleIntent(Intent intent);
}
