/*
 * Holds a fragment-scoped value that is built on demand while the fragment's view exists and
 * dropped after that view is destroyed. When the fragment is created, the class starts watching
 * viewLifecycleOwnerLiveData. Each new view lifecycle gets an observer whose onDestroy hands the
 * cached value to afterClear and then posts its reset to the main looper. getValue returns the
 * cache or fills it from initializer, and setValue overwrites it directly.
 */
package pl.lanvovio.dietandtraining.architecture.autoclear

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<Property : Any>(
    fragment: Fragment,
    private val initializer: (() -> Property)?,
    afterClear: ((Property) -> Unit)?,
) : ReadWriteProperty<Fragment, Property> {
    /**
     * This value is kept in cache until fragment's view exist.
     * Whenever the view is destroyed, this value is nulled out.
     */
    private var cachedValue: Property? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            // This is registered with observeForever rather than with a lifecycle owner. It
            // therefore stays attached until the fragment's own onDestroy removes it, and it
            // receives a fresh view owner each time the view is recreated.
            private val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        cachedValue?.let {
                            afterClear?.invoke(it)
                        }
                        // clear on a later pass of the main looper
                        Handler(Looper.getMainLooper()).post {
                            cachedValue = null
                        }
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Observers added with observeForever are not removed automatically, so this call
                // is what detaches the view-owner observer once the fragment is gone.
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Property {
        return cachedValue ?: run {
            // Every state except DESTROYED is at least INITIALIZED, so this check fails only for a
            // view lifecycle that has already ended.
            check(thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                "Fragment might have been destroyed or not initialized yet"
            }

            cachedValue = initializer?.invoke()

            // initializer returns a non-null Property, so this check fails only when no
            // initializer was given and setValue was never called.
            checkNotNull(cachedValue) {
                "The value has not yet been set or no default initializer provided"
            }
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Property) {
        cachedValue = value
    }
}
