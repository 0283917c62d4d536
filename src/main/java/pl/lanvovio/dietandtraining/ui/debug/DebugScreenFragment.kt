package pl.lanvovio.dietandtraining.ui.debug

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import pl.lanvovio.dietandtraining.R

/** A preview page of the debug screen that shows its name (the previews' own content is in no file). */
class DebugScreenFragment : Fragment(R.layout.fragment_debug_screen) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.debugScreenName).setText(requireArguments().getInt(NAME))
    }

    companion object {
        private const val NAME = "name"

        fun newInstance(name: Int) = DebugScreenFragment().apply { arguments = bundleOf(NAME to name) }
    }
}
