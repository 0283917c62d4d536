package viewbinding

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

/**
 * The activity's binding, inflated from its layout inflater on first read; the activity sets its root as
 * the content view.
 */
fun <T : ViewBinding> ComponentActivity.activityViewBinding(inflate: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }
