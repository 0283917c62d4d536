/*
 * Lifecycle observer that, once its owner is created, registers a single-permission request under
 * the given key in the supplied registry and passes the granted flag to the callback.
 */
package pl.lanvovio.dietandtraining.core.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionResultObserver(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val callback: (Boolean) -> Unit,
) : DefaultLifecycleObserver {

    private lateinit var launcher: ActivityResultLauncher<String>

    override fun onCreate(owner: LifecycleOwner) {
        // Registering in onCreate with the owner happens before the owner is started, and the
        // registry drops the registration when the owner is destroyed.
        launcher = registry.register(key, owner, ActivityResultContracts.RequestPermission()) {
            callback(it)
        }
    }
}
