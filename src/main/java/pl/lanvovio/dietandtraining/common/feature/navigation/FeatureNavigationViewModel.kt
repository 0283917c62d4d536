/*
 * Holds navigation dependencies for a feature screen: a boolean state that starts false, and the
 * destination flow read once from NavigationDelegate.currentDestination() when the view model is
 * built.
 */
package pl.lanvovio.dietandtraining.common.feature.navigation

import androidx.lifecycle.ViewModel
import app.navigation3.FeatureNavigationHolder
import app.navigation3.NavigationDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FeatureNavigationViewModel @Inject constructor(
    getNavigationEventsUseCase: NavigationDelegate,
    private val navigateUseCase: FeatureNavigationHolder,
) : ViewModel() {

    private val mutableState = MutableStateFlow(false)
    private val state = mutableState.asStateFlow()

    private val navigationEvents = getNavigationEventsUseCase.currentDestination()
}
