package app.fragment

import android.view.View

class ProgramSettingsNavFragment : ScreenFragmentBase() {

    private fun onNavigationClicked(view: View) {
        // requireParentFragment() throws if this fragment has no parent fragment.
        requireParentFragment().childFragmentManager.d1()
    }

    override fun setupToolbar() {
        binding.appBar.setNavigationOnClickListener(::onNavigationClicked)
    }
}
