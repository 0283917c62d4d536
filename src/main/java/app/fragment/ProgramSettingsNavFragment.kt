/*
 * Concrete settings fragment, whose toolbar navigation pops the parent fragment's child back
 * stack, so it must be hosted as a child fragment.
 */
package app.fragment

import android.view.View
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ProgramSettingsFragment::class)
class ProgramSettingsNavFragment : Hilt_ProgramSettingsNavFragment() {

    private fun onNavigationClicked(view: View) {
        requireParentFragment().childFragmentManager.popBackStack()
    }

    override fun setupToolbar() {
        binding.appBar.setNavigationOnClickListener(::onNavigationClicked)
    }
}
