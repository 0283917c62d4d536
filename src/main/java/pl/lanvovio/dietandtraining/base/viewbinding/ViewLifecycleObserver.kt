/*
 * Clears a FragmentViewBindingDelegate's cached binding when a fragment view lifecycle ends, first
 * passing that binding to onResetBinding if one is cached.
 */
package pl.lanvovio.dietandtraining.base.viewbinding

import androidx.viewbinding.ViewBinding
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

class ViewLifecycleObserver<T : ViewBinding>(
    private val delegate: FragmentViewBindingDelegate<T>,
    private val onResetBinding: ((T) -> Unit)?
) : DefaultLifecycleObserver {

    private fun clearBinding(delegate: FragmentViewBindingDelegate<T>) {
        delegate.binding = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding?.let {
            onResetBinding?.invoke(it)
        }
        // The binding is dropped on a later pass of the main loop.
        Handler(Looper.getMainLooper()).post {
            clearBinding(delegate)
        }
    }
}
