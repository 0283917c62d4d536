/*
 * Gives a fragment a view binding that is built on first read from the fragment's view and cached
 * until that view is destroyed. Once the fragment is created, the delegate watches
 * viewLifecycleOwnerLiveData, and for each non-null view owner it attaches a
 * ViewLifecycleObserver. That observer runs onResetBinding and then clears the shared binding
 * field, so the next read builds a fresh binding for the new view; the watch ends when the
 * fragment is destroyed.
 */
package pl.lanvovio.dietandtraining.base.viewbinding

import androidx.viewbinding.ViewBinding
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import properties.ViewBindingProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
    onResetBinding: ((T) -> Unit)?,
) : ViewBindingProperty<Fragment, T> {

    internal var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = lazyBinding(thisRef, property)

    fun lazyBinding(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        // isAtLeast(INITIALIZED) is false only in DESTROYED, so a read after the view lifecycle
        // has ended throws unless a binding is still cached.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) error(
            "Should not attempt to get bindings when Fragment views are destroyed."
        )

        return viewBindingFactory.invoke(thisRef.requireView()).also { binding = it }
    }

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                if (viewLifecycleOwner == null) return@Observer
                viewLifecycleOwner.lifecycle.addObserver(ViewLifecycleObserver(this@FragmentViewBindingDelegate, onResetBinding))
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever is not tied to any lifecycle, so the matching removeObserver in
                // onDestroy is what stops it.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }
}
