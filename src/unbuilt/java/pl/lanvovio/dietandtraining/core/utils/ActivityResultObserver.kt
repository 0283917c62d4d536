/*
 * Lifecycle observer that, once its owner is created, registers a StringResultContract under the
 * given key and passes each non-null Response to the callback.
 */
package pl.lanvovio.dietandtraining.core.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import results.Response

class ActivityResultObserver(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val callback: (Response) -> Unit,
) : DefaultLifecycleObserver {

    private lateinit var launcher: ActivityResultLauncher<ResultRequest>

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register(key, owner, StringResultContract()) {
            // A null result means the launched activity did not return RESULT_OK, so the callback
            // is skipped.
            it?.let {
                callback(it)
            }
        }
    }
}
