package app.navigation3

import app.navigation.core.NavigationEventBus

/**
 * Holds the event bus for feature navigation; it exposes no members of its own.
 */
class FeatureNavigationHolder(private val featureNavigationManager: NavigationEventBus)
