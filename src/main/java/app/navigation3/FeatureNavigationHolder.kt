/*
 * Holds a NavigationEventBus supplied by injection and declares no members of its own.
 */
package app.navigation3

import app.navigation.core.NavigationEventBus
import javax.inject.Inject

class FeatureNavigationHolder @Inject constructor(private val featureNavigationManager: NavigationEventBus)
