/*
 * Gives an activity a binding built from its layoutInflater and cached for later reads. At
 * construction an observer is passed to activity.lifecycle.a. That observer's d method builds the
 * binding if needed, sets its root as the content view and then passes itself to
 * activity.lifecycle.d.
 */
package pl.lanvovio.dietandtraining.base.viewbinding

import viewbinding.ViewBinding
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import properties.ViewBindingProperty
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate(
    activity: AppCompatActivity,
    private val viewBindingFactory: (LayoutInflater) -> ViewBinding
) : ViewBindingProperty<AppCompatActivity, ViewBinding> {

    private var binding: ViewBinding? = null

    init {
        activity.lifecycle.a(object : DefaultLifecycleObserver {
            override fun d(owner: LifecycleOwner) {
                // Reusing a binding already created by lazyBinding keeps the content view and the
                // property on the same instance.
                binding = binding ?: viewBindingFactory.invoke(activity.layoutInflater)
                activity.setContentView(binding!!.root)
                activity.lifecycle.d(this)
            }
        })
    }

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): ViewBinding = lazyBinding(thisRef, property)

    fun lazyBinding(thisRef: AppCompatActivity, property: KProperty<*>): ViewBinding {
        binding?.let { return it }
        return viewBindingFactory.invoke(thisRef.layoutInflater).also { binding = it }
    }
}
