package pl.lanvovio.dietandtraining.common.feature.navigation

import androidx.lifecycle.ViewModel
import app.navigation3.FeatureNavigationHolder
import app.navigation3.NavigationDelegate
import flow.MutableStateFlowFactory
import flow.asStateFlow

/**
 * Holds a boolean state that starts as false, and the destination value read once at construction.
 */
class FeatureNavigationViewModel(
    getNavigationEventsUseCase: NavigationDelegate,
    private val navigateUseCase: FeatureNavigationHolder,
) : ViewModel() {

    private val mutableState = MutableStateFlowFactory.create(false)
    private val state = mutableState.asStateFlow()

    private val navigationEvents = getNavigationEventsUseCase.currentDestination()
}
