package app.permission2

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission

/**
 * Wraps one runtime-permission request per fragment, checking the granted state and rationale
 * before launching the system prompt.
 */
class PermissionLauncher(fragment: Fragment) {

    private val activityProvider = ActivityProvider(fragment)

    /**
     * registerForActivityResult must run during fragment construction, before it is created, so
     * this launcher is built in a property initializer.
     */
    private val launcher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(RequestPermission()) { result ->
            onResult(result)
        }

    /**
     * Only the callback from the latest requestPermission call receives the launcher's result; an
     * earlier pending callback is replaced.
     */
    private lateinit var onResult: (Boolean) -> Unit

    /**
     * @param permission the permission to be requested.
     * @param onShowRequestResultRationale the callback that gets fired when
     *     we should explain why we want access to the permission.
     *     The default implementation relaunches the launcher with the
     *     permission.
     * @param onResult the callback to be invoked then the permission is granted
     *     or denied.
     */
    fun requestPermission(
        permission: String,
        onShowRequestResultRationale: (permission: String) -> Unit = {
            launcher.launch(it)
        },
        onResult: (Boolean) -> Unit = IgnoreResult
    ) {
        // Stored before any branch so a later launcher result reaches this call's callback.
        this.onResult = onResult

        if (ContextCompat.checkSelfPermission(activityProvider(), permission) ==
            PackageManager.PERMISSION_GRANTED
        )
            onResult(true)
        else if (ActivityCompat.shouldShowRequestPermissionRationale(activityProvider(), permission))
            onShowRequestResultRationale(permission)
        else
            launcher.launch(permission)
    }

    private object IgnoreResult : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            // doesn't do anything
        }
    }

    /**
     * Resolves the activity lazily on each call, because requireActivity throws while the fragment
     * is not attached.
     */
    private class ActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
        override fun invoke(): FragmentActivity {
            return fragment.requireActivity()
        }
    }

}
