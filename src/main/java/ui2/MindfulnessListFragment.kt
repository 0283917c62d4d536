/*
 * Shows one section's items in a two-column grid and routes what happens on screen through a view
 * model as events. onCreate sends Init for the category read from the arguments, and onResume
 * sends OnResume. onViewCreated sets up the list and starts collecting the view model's state and
 * effects. Each state replaces the adapter's items and playback states, and each effect becomes an
 * activity launch, a router call or a callback to the parent fragment. Subclasses decide how many
 * columns each item type takes.
 */
package ui2

import mindfulness.list.adapter.MindfulnessListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.architecture.fragment.autoClearedValue
import presentation.base.BaseFragment
import app.databinding.RecyclerBinding2
import kotlinx.coroutines.launch
import app.brilezo.Section
import app.navigation4.SuspendRouter
import pl.lanvovio.dietandtraining.ui.navigation.LiveScreen
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import javax.inject.Inject
import pl.lanvovio.dietandtraining.ui.mindfulness.breath.BreathActivity
import pl.lanvovio.dietandtraining.ui.mindfulness.player.MindfulnessPlayerActivity
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen
import api.operations.LayoutIds
import viewbinding.fragmentViewBinding

abstract class MindfulnessListFragment : BaseFragment(LayoutIds.fragment_mindfulness_list) {

  protected val viewModel: PlaybackStatesViewModel by viewModels()

  protected val binding by fragmentViewBinding(RecyclerBinding2::bind)

  /**
   * Gets an adapter view type and returns how many of the grid's two columns it fills: 2 makes the
   * item full width, 1 puts it beside another.
   */
  abstract fun getSpanSize(typeIndex: Int): Int

  /**
   * Stays null unless the parent fragment implements ParentCallback, in which case ItemClicked
   * effects are dropped.
   */
  private var parentListener: ParentCallback? = null

  /**
   * Both click callbacks pair the tapped item with the current category, so the view model always
   * knows which section the event came from.
   */
  private val adapter by autoClearedValue<MindfulnessListAdapter>(initializer = {
    MindfulnessListAdapter(
      { viewModel.onEvent(UiEvent.OnItemSelected(category, it)) },
      { viewModel.onEvent(UiEvent.OnItemAction1Selected(category, it)) }
    )
  })

  /**
   * Read lazily from the arguments and forced non-null, so a fragment built without the
   * newInstance bundle throws on first access.
   */
  protected val category: Section by lazy { requireArguments().getParcelable<Section>(EXTRA_CATEGORY)!! }

  @Inject
  lateinit var screenChangeUseCase: SuspendRouter

  interface ParentCallback {
    fun onItemClick(position: Int)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.onEvent(UiEvent.Init(category))
    // A safe cast, so a parent that does not implement the callback leaves the listener null
    // instead of crashing.
    parentListener = parentFragment as? ParentCallback?
  }

  override fun onResume() {
    super.onResume()
    viewModel.onEvent(UiEvent.OnResume(category))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.apply {
      setHasFixedSize(true)
      adapter = this@MindfulnessListFragment.adapter

      // Each position's span comes from its adapter view type, passed to the subclass's
      // getSpanSize.
      layoutManager = GridLayoutManager(requireContext(), 2).apply {
        spanSizeLookup =
          object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
              this@MindfulnessListFragment.getSpanSize(
                this@MindfulnessListFragment.adapter.getItemViewType(position)
              )
          }
      }
      itemAnimator = null
    }

    // Both flows are collected only while the view is at least started
    val stateFlow = viewModel.state
    val stateOwner = viewLifecycleOwner
    // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed even if the
    // fragment itself stays alive.
    stateOwner.lifecycleScope.launch {
      stateOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        stateFlow.collect { renderState(it) }
      }
    }
    val effectFlow = viewModel.effects
    val effectOwner = viewLifecycleOwner
    effectOwner.lifecycleScope.launch {
      effectOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        effectFlow.collect { handleEffect(it) }
      }
    }
  }

  /**
   * Open so subclasses can handle more effects, and router calls are suspending, so they run in
   * the fragment's lifecycleScope.
   */
  protected open fun handleEffect(effect: PlayerEffect) {
    when (effect) {
      is PlayerEffect.OpenBreath -> {
        val intent = BreathActivity.createIntent(requireContext(), effect.item)
        activity?.startActivity(intent)
      }
      is PlayerEffect.PodcastDetails -> lifecycleScope.launch {
        screenChangeUseCase.route(MindfulnessScreen.MindfulnessPodcastDetails(effect.item))
      }
      is PlayerEffect.AudioBookDetails -> lifecycleScope.launch {
        screenChangeUseCase.route(MindfulnessScreen.MindfulnessAudioBookDetails(effect.item))
      }
      is PlayerEffect.OpenPlayer -> activity?.startActivity(MindfulnessPlayerActivity.createIntent(requireContext(), effect.item))
      is PlayerEffect.ItemClicked -> {
        // Only the position is passed up, and the parent decides what a click means.
        parentListener?.onItemClick(effect.position)
      }
      is PlayerEffect.MiniPlayer -> lifecycleScope.launch {
        screenChangeUseCase.route(MindfulnessScreen.MiniPlayer(effect.item))
      }
      is PlayerEffect.FullPlayer -> lifecycleScope.launch {
        screenChangeUseCase.route(MindfulnessScreen.FullPlayerIfPossible(effect.item))
      }
      is PlayerEffect.LiveDetails -> lifecycleScope.launch {
        screenChangeUseCase.route(LiveScreen.DrareLia(effect.stream))
      }
      is PlayerEffect.JoinLive -> lifecycleScope.launch {
        screenChangeUseCase.route(LiveScreen.StreamPlayer(effect.stream))
      }
      // A live the user has no access to opens the purchase screen.
      is PlayerEffect.LiveLocked -> activity?.startActivity(PricingActivity.createIntent(requireContext()))
      ChatMessageBar -> Unit
    }
  }

  private fun renderState(state: UiState) {
    adapter.submitItems(state.items, state.playbackStates)
  }

  companion object Factory {
    private const val EXTRA_CATEGORY = "EXTRA_CATEGORY"

    /**
     * Stores the section under EXTRA_CATEGORY, the only place the category that the lazy property
     * reads gets written.
     */
    fun newInstance(category: Section) =
      LivesFragment().apply {
        arguments = Bundle().apply { putParcelable(EXTRA_CATEGORY, category) }
      }
  }
}
