package app.hilt

class ProgramsFilterResultsFragment : HiltFragment() {

    override fun setToolbarTitle(title: String) {
        binding.appBar.apply {
            toolbar.title = title
            // The navigation icon goes through the activity's back handling.
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }
}
