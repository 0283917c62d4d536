/*
 * Looks up the notification settings screen's views once, when bind creates the binding, and
 * exposes them as properties; the private constructor makes bind the only way to create one. The
 * two toolbar views are grouped in Toolbar, and getRoot returns the view bind was given.
 */
package pl.lanvovio.dietandtraining.valtaria.databinding

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import pl.lanvovio.dietandtraining.valtaria.R

/** The views of fragment_intermittent_fasting_notifications_settings that the fasting notification settings use. */
class FragmentValtaRiaNotificationsSettingsBinding private constructor(private val rootView: View) : ViewBinding {

    /** The screen's toolbar: the back button and the title. */
    class Toolbar(val toolbarIcon: ImageButton, val titleText: TextView)

    /**
     * findViewById searches the whole tree under the root, so the toolbar views need not be its
     * direct children.
     */
    val toolbar = Toolbar(rootView.findViewById(R.id.toolbarIcon), rootView.findViewById(R.id.titleText))
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    val tvNotificationsDisabledDescription: TextView = rootView.findViewById(R.id.tvNotificationsDisabledDescription)
    val tvNotificationsDisabledButton: TextView = rootView.findViewById(R.id.tvNotificationsDisabledButton)
    val tvAutostartPermissionsDescription: TextView = rootView.findViewById(R.id.tvAutostartPermissionsDescription)
    val tvAutostartPermissionsButton: TextView = rootView.findViewById(R.id.tvAutostartPermissionsButton)

    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View) = FragmentValtaRiaNotificationsSettingsBinding(view)
    }
}
