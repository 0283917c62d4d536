/*
 * Launches a refresh of live teasers each time the observed owner starts; MlfApp registers it on
 * the process lifecycle, so the refresh runs whenever the app returns to the foreground.
 */
package pl.lanvovio.dietandtraining

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.evnotix.LiveRefreshUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class AppLifecycleObserver @Inject constructor(
    private val refreshLiveTeasersUseCase: LiveRefreshUseCase,
    private val mainScope: CoroutineScope
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        mainScope.launch { refreshLiveTeasersUseCase(Unit) }
    }
}
