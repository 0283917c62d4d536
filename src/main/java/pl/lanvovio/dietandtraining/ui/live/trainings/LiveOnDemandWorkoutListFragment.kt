/*
 * Shows a list of live workouts from the view model's state, turns taps into events for it, and
 * carries out the navigation events it sends back. The fragment pushes FastingEvents to onEvent.
 * The view model answers on stateFlow, which render turns into adapter items and an error panel.
 * It also answers on eventFlow, which handle turns into opening a live, opening the pricing screen
 * or reloading. A pricing result comes back as an ActivityResult event through the purchase
 * launcher.
 */
package pl.lanvovio.dietandtraining.ui.live.trainings

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.LayoutIds
import app.databinding.RecyclerListBinding
import app.live.workout.LiveWorkoutAdapter
import app.livestream2.LiveStream
import app.navigation4.SuspendRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.ui.navigation.LiveScreen
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import presentation.base.BaseFragment
import viewbinding.fragmentViewBinding
import javax.inject.Inject

/**
 * The on-demand live workout list: the live teaser, the description and one carousel of recorded lives per
 * category (LiveOnDemandWorkoutListViewModel's UiState). A live opens its details: through the parent's
 * LiveWorkoutListFragmentListener inside the training sections, else through the app's navigation.
 */
@AndroidEntryPoint(BaseFragment::class)
class LiveOnDemandWorkoutListFragment : Hilt_LiveOnDemandWorkoutListFragment(LayoutIds.recycler_list),
    LiveWorkoutAdapter.LiveItemListener {

    /**
     * A parent implementing this opens a live itself; handle checks for it before falling back to
     * the router.
     */
    interface LiveWorkoutListFragmentListener {
        fun openLiveStream(liveStream: LiveStream)
    }

    @Inject
    lateinit var screenChangeUseCase: SuspendRouter

    private val viewModel: LiveOnDemandWorkoutListViewModel by viewModels()
    private val binding by fragmentViewBinding(RecyclerListBinding::bind)
    /**
     * The fragment is the adapter's listener, so item taps arrive in onJoinClick, onTeaserClick
     * and onCategoryClick.
     */
    private val adapter = LiveWorkoutAdapter(this)

    /**
     * Registered as a property so it exists before the fragment is created, as the Activity Result
     * API requires; the pricing screen's result code goes back to the view model.
     */
    private val purchase = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onEvent(FastingEvent.ActivityResult(it.resultCode))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.includedLayout.button.setOnClickListener { viewModel.onEvent(FastingEvent.LoadData) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and is relaunched on each
            // return, so events are not handled while stopped; state is collected in its own child
            // coroutine because collect suspends.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.stateFlow.collect(::render) }
                viewModel.eventFlow.collect(::handle)
            }
        }
    }

    private fun render(state: UiState) {
        adapter.submitList(state.getItems())
        binding.includedLayout.root.isVisible = state.isError
    }

    private fun handle(event: NavigationEvent) {
        // When the parent is not a listener, the safe cast yields null and the router opens the
        // details screen in the fragment's own scope.
        when (event) {
            is NavigationEvent.OpenDrareLiaScreen -> (parentFragment as? LiveWorkoutListFragmentListener)
                ?.openLiveStream(event.liveStream)
                ?: lifecycleScope.launch { screenChangeUseCase.route(LiveScreen.DrareLia(event.liveStream)) }
            NavigationEvent.OpenPurchaseScreen -> purchase.launch(PricingActivity.createIntent(requireContext()))
            NavigationEvent.RefreshScreen -> viewModel.onEvent(FastingEvent.LoadData)
        }
    }

    override fun onJoinClick(stream: LiveStream) = viewModel.onEvent(FastingEvent.PlayLiveStream(stream))

    /**
     * A teaser tap sends two events in this order: the teaser click first, then the request to
     * open the same live.
     */
    override fun onTeaserClick(stream: LiveStream) {
        viewModel.onEvent(FastingEvent.TeaserClick)
        viewModel.onEvent(FastingEvent.OpenDrareLia(stream))
    }

    override fun onCategoryClick(stream: LiveStream) = viewModel.onEvent(FastingEvent.OpenDrareLia(stream))
}
