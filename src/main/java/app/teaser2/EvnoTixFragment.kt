/*
 * A mindfulness teaser screen that keeps a status flow collected for the non-training live stream
 * type, taken from the scheduled refresh use case. The flow is obtained once for each created
 * view. Collection starts on each resume, is cancelled when the view drops below resumed, and ends
 * with the view's lifecycle.
 */
package app.teaser2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.evnotix.ScheduleRefreshEvnoTixStatusUseCase
import app.livestream2.LiveStream
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(MindfulnessScreenBase::class)
class EvnoTixFragment : Hilt_EvnoTixFragment() {

    @Inject
    lateinit var scheduleRefreshEvnoTixStatusUseCase: ScheduleRefreshEvnoTixStatusUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchStatusCollection()
    }

    private fun launchStatusCollection() {
        val statusFlow = scheduleRefreshEvnoTixStatusUseCase(LiveStream.LiveStreamType.NON_TRAINING)
        // The view lifecycle is used rather than the fragment's, so the coroutine dies with the
        // view and a recreated view does not add a second collector.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Emitted values are ignored; only the collection itself matters.
                statusFlow.collect { }
            }
        }
    }

    companion object
}
