package pl.lanvovio.dietandtraining.ui.extra

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

/**
 * Base class for loading extra content.
 */
abstract class ExtraLoader {

    /**
     * Suspending load of the extra content described by the given params.
     */
    abstract suspend fun load(params: ExtraParams): NavigationScreen?
}
