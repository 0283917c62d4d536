/*
 * Offers a lighter fragment binding delegate that builds the binding from requireView() on each
 * read until it can cache it, and drops the cache when the view lifecycle reports its destruction.
 */
package pl.lanvovio.dietandtraining.common.extensions

import androidx.viewbinding.ViewBinding
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import properties.ViewBindingProperty
import kotlin.reflect.KProperty

fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ViewBindingProperty<Fragment, T> = object :
ViewBindingProperty<Fragment, T>, DefaultLifecycleObserver {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: createBinding().also {
            // Cache the binding only while the view lifecycle is at least initialized.
            if (this@viewBinding.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                this@viewBinding.viewLifecycleOwner.lifecycle.addObserver(this)
                binding = it
            }
        }
    }

    private fun createBinding(): T {
        val view = this@viewBinding.requireView()

        return factory(view)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }
}
