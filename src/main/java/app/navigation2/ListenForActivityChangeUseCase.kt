/*
 * Each invoke starts its own collection, so calling it twice logs every change twice; each
 * collection lives as long as the injected scope.
 */
package app.navigation2

import android.app.Activity
import app.navigation4.ResultProvider
import app.navigation4.VoidAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import javax.inject.Inject

/**
 * BaseApplication's listenForActivityChangeUseCase: follows the current activity (kept by
 * AppLifecycleCallbacks) in the app scope from the start on, logging each change.
 */
class ListenForActivityChangeUseCase @Inject constructor(
    private val getCurrentActivity: ResultProvider<Activity?>,
    private val scope: CoroutineScope,
) : VoidAction {
    override fun invoke() {
        // distinctUntilChanged drops repeats of an equal value, so only real switches are logged;
        // a null activity is logged as null.
        getCurrentActivity()
            .distinctUntilChanged()
            .onEach { Timber.d("current activity: %s", it?.javaClass?.simpleName) }
            .launchIn(scope)
    }
}
