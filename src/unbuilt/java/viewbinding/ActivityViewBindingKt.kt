package viewbinding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import pl.lanvovio.dietandtraining.base.viewbinding.ActivityViewBindingDelegate

/**
 * Creates a view binding delegate for this activity using [viewBindingFactory].
 */
fun <T : ViewBinding> AppCompatActivity.activityViewBinding(
    viewBindingFactory: (View) -> T,
) = ActivityViewBindingDelegate(this, viewBindingFactory)
