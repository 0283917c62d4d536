/*
 * Hilt entry point for the base fragment: sets the toolbar title, and its navigation icon triggers
 * the activity's back press.
 */
package app.hilt

@dagger.hilt.android.AndroidEntryPoint(BaseProgramsFilterResultsFragment::class)
class ProgramsFilterResultsFragment : Hilt_ProgramsFilterResultsFragment() {

    override fun setToolbarTitle(title: String) {
        binding.appBar.apply {
            toolbar.title = title
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }
}
