/*
 * Hosts a counter child fragment and turns its listener callbacks into view model events. On view
 * creation it installs the child first, then observes UI state. Config change, reset, open
 * settings and article link map to the open config screen, close, skip and open link events.
 */
package app.fasting.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import fasting3.FastingConfig
import fasting.ui.ValtaRiaCounterFragment
import fasting.ui.ValtaRiaCounterFragment.Companion.Listener
import fastingresources.Layout
import app.graphql.ViewIds
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import presentation.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class FastingFragment : Hilt_FastingFragment(Layout.fragmentFasting), Listener {
  private val viewModel: FastingIntroViewModel by viewModels()

  private fun showConfigSheet() {
    val fragment = ValtaRiaCounterFragment.newInstance()
    // The listener is set before the transaction commits, so the child's callbacks reach this
    // fragment.
    fragment.listener = this
    // Replace clears whatever already sits in the container, so running this again after the view
    // is recreated still leaves one child.
    childFragmentManager.beginTransaction()
      .replace(ViewIds.fragmentContainer, fragment)
      .commit()
  }

  private fun observeViewModel() {
    val readyStates = viewModel.uiState
      .filter {
        it is SessionState.ReadyState
      }
    // The view's lifecycle is used, not the fragment's, so collection stops when the view is
    // destroyed.
    val lifecycleOwner = viewLifecycleOwner
    // Sends a retry event for every ready state seen while the view is resumed.
    lifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view drops below resumed and restarts on each resume.
      lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        readyStates
          .collect {
            viewModel.onEvent(ScreenEvent.RetryEvent)
          }
      }
    }
  }

  override fun onConfigChanged(config: FastingConfig) {
    viewModel.onEvent(ScreenEvent.OnOpenFastingConfigScreen(config))
  }

  override fun onReset() {
    viewModel.onEvent(ScreenEvent.CloseEvent)
  }

  override fun onOpenSettings() {
    viewModel.onEvent(ScreenEvent.SkipEvent)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    showConfigSheet()
    observeViewModel()
  }

  override fun openArticleUrl(url: String) {
    // This throws if the fragment is not attached, because the event needs a context to resolve
    // its message.
    val context = requireContext()
    viewModel.onEvent(ScreenEvent.OpenLink(context, url))
  }

  companion object {
    fun newInstance(): FastingFragment = FastingFragment()
  }
}
