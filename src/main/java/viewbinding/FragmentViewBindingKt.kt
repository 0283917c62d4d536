package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import pl.lanvovio.dietandtraining.base.viewbinding.FragmentViewBindingDelegate

/**
 * Creates a view binding delegate for this fragment using [viewBindingFactory].
 */
fun <T : ViewBinding> Fragment.fragmentViewBinding(
    viewBindingFactory: (View) -> T,
    onViewDestroyed: ((T) -> Unit)? = null
) = FragmentViewBindingDelegate(this, viewBindingFactory, onViewDestroyed)
