/*
 * Shows the training area as a tabbed pager of live-on-demand, programs and single-workout pages,
 * and passes each child page's selection and filter callbacks up to the parent fragment. It also
 * marks the live tab with a badge while unseen training lives exist. Factory methods store
 * navigation hints in the arguments bundle, and the property getters read them back on each
 * access. setupViewPager uses those hints to pick the first visible tab and to configure the
 * programs page. The parent must implement TrainingSectionsFragmentListener by onCreate, since
 * every forwarded callback goes through that listener.
 */
package trainings.sections

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import api.operations.R
import app.databinding.TabbedPagerBinding as FragmentTrainingSectionsBinding
import app.evnotix.LiveEntryListUseCase
import app.livestream2.LiveStream
import app.tiles.TrainingProgramMetadata
import app.training.Workout
import app.training.programs.BaseProgramsFragment.Companion.ProgramsFragmentListener
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import presentation.base.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.ui.common.AppBarView
import pl.lanvovio.dietandtraining.ui.live.trainings.LiveOnDemandWorkoutListFragment
import viewbinding.fragmentViewBinding
import workout.WorkoutListFragment.Companion.WorkoutListFragmentListener

@AndroidEntryPoint(BaseFragment::class)
class TrainingSectionsFragment :
    Hilt_TrainingSectionsFragment(R.layout.fragment_training_sections),
    ProgramsFragmentListener,
    WorkoutListFragmentListener,
    LiveOnDemandWorkoutListFragment.LiveWorkoutListFragmentListener {

   private val binding by fragmentViewBinding(FragmentTrainingSectionsBinding::bind)
    /**
     * Invoked with a live stream type to get the flow that observeUnseenLives collects.
     */
    @Inject lateinit var observeNewUnseenLivesUseCase: LiveEntryListUseCase
    /**
     * Set in onCreate from the parent fragment; the forwarding callbacks below use it, so they
     * depend on onCreate having run.
     */
    private lateinit var listener: TrainingSectionsFragmentListener

    private val forwardSubscreen: String?
        get() = arguments?.getString(EXTRA_FORWARD_SUBSCREEN)
    
    /**
     * -1 is the missing-key default, so a stored id of -1 also reads as no program.
     */
    private val programId: Int?
        get() = arguments?.getInt(EXTRA_PROGRAM_ID, -1)?.takeIf { it != -1 }
    
    private val subscreenId: String?
        get() = arguments?.getString(EXTRA_SUBSCREEN_ID)
    
    private val requestedSection: TrainingSection?
        get() = arguments?.getSerializable(EXTRA_REQUESTED_SECTION) as? TrainingSection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachListener()
    }

    /**
     * Any failure of the cast, including a null parentFragment, surfaces as ClassCastException, so
     * a wrong host fails at creation.
     */
    private fun attachListener() {
        try {
            listener = parentFragment as TrainingSectionsFragmentListener
        } catch(ex: Exception) {
            throw ClassCastException("$parentFragment must implement ProgramFragmentListener")
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupBackButton()
        setupViewPager()
        observeUnseenLives()
    }
    
    private fun setupBackButton() {
        binding.appBar.apply {
            // Navigation is only configured on a toolbar with no menu items, and the back arrow
            // appears only when the argument was stored as true.
            if (toolbar.menu.size() != 0) return
            
            val backButtonVisibility = arguments?.getBoolean(EXTRA_BACK_BUTTON_VISIBILITY, false) ?: false
            if (backButtonVisibility) {
                setNavigation(AppBarView.NavigationType.BACK) {
                    activity?.onBackPressed()
                }
            }
        }
    }
    
    private fun setupViewPager() {
        // Swiping is disabled, so pages change only through tab taps or selectSection; one
        // neighbouring page on each side is kept alive.
        binding.pager.offscreenPageLimit = 1
        binding.pager.isUserInputEnabled = false
        
        val sections = sectionOrder
        binding.pager.adapter = SectionsPagerAdapter(
            fragment = this,
            sections = sections,
            forwardSubscreen = forwardSubscreen,
            programId = programId,
            subscreenId = subscreenId
        )

        // Tab titles are looked up by position in sectionOrder, the same list the adapter uses, so
        // labels and pages stay aligned.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = getSectionTitle(position)
        }.attach()
        
        // Navigate to requested section if specified
        requestedSection?.let { section ->
            val index = sections.indexOf(section)
            // indexOf cannot return -1 here because sectionOrder holds every TrainingSection
            // value, as the exhaustive when blocks show; a requested section overrides the
            // programs routing below.
            binding.pager.setCurrentItem(index, false)
        } ?: run {
            // Otherwise open programs when a subscreen or program was passed
            if (forwardSubscreen != null || programId != null || subscreenId != null) {
                // For example newProgramInstance sets both forwardSubscreen and programId, so the
                // pager opens on index 1, where the adapter built the program-specific page.
                selectSection(TrainingSection.PROGRAMS)
            }
        }
    }

    /**
     * Each child callback is passed straight to the parent listener; a filter request becomes a
     * refresh request.
     */
    override fun onFiltersRequested() {
        listener.onRefreshRequested()
    }

    override fun showFilteredPrograms(
        programs: List<TrainingProgramMetadata>,
        filteredGroupTitle: String?
    ) {
        listener.onProgramsFiltered(programs, filteredGroupTitle)
    }

    override fun onProgramSelected(program: TrainingProgramMetadata) {
        listener.onProgramSelected(program)
    }

    override fun openLiveStream(liveStream: LiveStream) {
        listener.onLiveStreamSelected(liveStream)
    }

    override fun onTrainingSelected(training: Workout) {
        listener.onTrainingSelected(training)
    }
    
    private fun getSectionTitle(position: Int): String {
        val section = sectionOrder[position]
        val resId = when (section) {
            TrainingSection.PROGRAMS -> R.string.screen_training_tab_programs
            TrainingSection.SINGLE_WORKOUTS -> R.string.screen_training_tab_single_workouts
            TrainingSection.LIVE_ON_DEMAND -> R.string.screen_training_tab_live_on_demand
        }
        return getString(resId)
    }
    
    /**
     * Jumps without animation, and skips the call when that tab is already showing.
     */
    fun selectSection(section: TrainingSection) {
        val index = sectionOrder.indexOf(section)
        if (binding.pager.currentItem != index) {
            binding.pager.setCurrentItem(index, false)
        }
    }
    
    private fun observeUnseenLives() {
        // Collection restarts each time the view reaches STARTED and stops when it falls below,
        // tied to the view lifecycle rather than the fragment's.
        val unseenLives = observeNewUnseenLivesUseCase(LiveStream.LiveStreamType.TRAINING)
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                unseenLives
                    .collect { hasUnseenLives ->
                        val liveOnDemandIndex = sectionOrder.indexOf(TrainingSection.LIVE_ON_DEMAND)
                        val liveOnDemandTab = binding.tabs.getTabAt(liveOnDemandIndex)
                        // The badge is created on first use and then updated.
                        liveOnDemandTab?.orCreateBadge?.apply {
                            // Only an explicit true shows the badge, so a null value hides it; the
                            // colour is reset to transparent on every emission.
                            isVisible = hasUnseenLives == true
                            backgroundColor = requireContext().getColor(android.R.color.transparent)
                        }
                    }
            }
        }
    }

    companion object {
        private const val EXTRA_BACK_BUTTON_VISIBILITY = "extra_back_button_visibility"
        private const val EXTRA_FORWARD_SUBSCREEN = "extra_forward_subscreen"
        private const val EXTRA_PROGRAM_ID = "extra_program_id"
        private const val EXTRA_SUBSCREEN_ID = "subscreen_id"
        private const val EXTRA_REQUESTED_SECTION = "extra_requested_section"
        
        // Centralized section order
        private val sectionOrder = listOf(
            TrainingSection.LIVE_ON_DEMAND,
            TrainingSection.PROGRAMS,
            TrainingSection.SINGLE_WORKOUTS
        )

        /**
         * Opens straight on the given program; the fixed subscreen value is stored too, but the
         * adapter prefers programId.
         */
        fun newProgramInstance(backButtonVisibility: Boolean, programId: Int): TrainingSectionsFragment {
            return TrainingSectionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_BACK_BUTTON_VISIBILITY, backButtonVisibility)
                    putString(EXTRA_FORWARD_SUBSCREEN, "subscreen_program")
                    putInt(EXTRA_PROGRAM_ID, programId)
                }
            }
        }
        
        /**
         * A null section is not stored, which leaves the pager on its first tab, live on demand.
         */
        fun newSectionInstance(
            backButtonVisibility: Boolean,
            requestedSection: TrainingSection?
        ): TrainingSectionsFragment {
            return TrainingSectionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_BACK_BUTTON_VISIBILITY, backButtonVisibility)
                    requestedSection?.let { putSerializable(EXTRA_REQUESTED_SECTION, it) }
                }
            }
        }

        /**
         * With no program id, the adapter hands forwardSubscreen and subscreenId to the programs
         * page, and the pager switches to the programs tab.
         */
        fun newSubscreenInstance(
            backButtonVisibility: Boolean,
            forwardSubscreen: String,
            subscreenId: String?
        ): TrainingSectionsFragment {
            return TrainingSectionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_BACK_BUTTON_VISIBILITY, backButtonVisibility)
                    putString(EXTRA_FORWARD_SUBSCREEN, forwardSubscreen)
                    putString(EXTRA_SUBSCREEN_ID, subscreenId)
                }
            }
        }

        /**
         * Implemented by the parent fragment; receives every selection and filter event from the
         * child pages.
         */
        interface TrainingSectionsFragmentListener {
            fun onTrainingSelected(training: Workout)
            fun onProgramSelected(program: TrainingProgramMetadata)
            fun onLiveStreamSelected(liveStream: LiveStream)
            fun onRefreshRequested()
            fun onProgramsFiltered(programs: List<TrainingProgramMetadata>, filteredGroupTitle: String?)
        }
    }
}
