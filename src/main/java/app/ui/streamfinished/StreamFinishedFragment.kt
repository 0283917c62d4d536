/*
 * Shows the end-of-stream screen. The arguments built by newInstance go to the view model, which
 * supplies the displayed title, preferring the stream's own title over the passed one. The action
 * button and system back both leave the screen through the same back-stack pop.
 */
package app.ui.streamfinished

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import api.operations.LayoutIds
import app.databinding.DetailsBinding
import app.livestream.DrareLiaFragment
import app.livestream2.LiveStream
import dagger.hilt.android.AndroidEntryPoint
import presentation.base.BaseFragment
import viewbinding.fragmentViewBinding

@AndroidEntryPoint(BaseFragment::class)
class StreamFinishedFragment : Hilt_StreamFinishedFragment(LayoutIds.fragment_stream_finished) {

    private val viewModel: StreamFinishedViewModel by viewModels()
    private val binding by fragmentViewBinding(DetailsBinding::inflate)

    companion object {
        fun newInstance(stream: LiveStream?, title: String?): StreamFinishedFragment {
            val fragment = StreamFinishedFragment()
            // The keys title and stream must match the ones StreamFinishedViewModel reads. The
            // stream is read back there with getParcelable.
            fragment.arguments = bundleOf(
                "title" to title,
                "stream" to stream,
            )
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // This must run before bindViews, because the view model's lazy stream and title read the
        // bundle bound here.
        viewModel.bindArguments(bundle)
        bindViews()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { popStreamFragment() }
    }

    private fun bindViews() {
        binding.actionButton.setOnClickListener { popStreamFragment() }
        val title = viewModel.stream?.title ?: viewModel.title
        binding.valueText.text = title
    }

    /**
     * If DrareLiaFragment is on the stack under its class-name tag, pop up to and including it.
     * Otherwise pop just the top entry.
     */
    private fun popStreamFragment() {
        val liveStreamFragment = DrareLiaFragment::class.java.name
        val supportFragmentManager = requireActivity().supportFragmentManager
        // The let block returns Unit, never null, so the plain popBackStack fallback runs only
        // when no fragment has that tag.
        supportFragmentManager
            .findFragmentByTag(liveStreamFragment)
            ?.let {
                supportFragmentManager.popBackStack(
                    liveStreamFragment,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
            }
            ?: supportFragmentManager.popBackStack()
    }
}
