/*
 * Shows breathing-exercise instructions. The fragment takes a SequenceType from its arguments and
 * passes it to the injected presenter once the view exists. The presenter answers through
 * showInstructions with string resource ids. Closing runs from the back button to the presenter,
 * back to onCloseClicked, and then to the host activity's onFinished. The host activity must
 * implement BreathInstructionsListener, and this is checked in onCreate, before onViewCreated
 * wires the button.
 */
package breath

import android.os.Bundle
import android.view.View
import breath2.SequenceType
import app.databinding.MealItemLayoutBinding
import app.ext.hide
import app.mvp.base.BaseMVPFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import api.operations.LayoutIds
import viewbinding.fragmentViewBinding

@AndroidEntryPoint(BaseMVPFragment::class)
class BreathInstructionsFragment : Hilt_BreathInstructionsFragment(LayoutIds.fragment_breath_instructions), BreathInstructionsView {
    companion object {
        /**
         * Stores the type under "extra_type", the key onViewCreated reads back; a fragment built
         * without this factory fails on the non-null assertion there.
         */
        fun newInstance(type: SequenceType): BreathInstructionsFragment {
            val fragment = BreathInstructionsFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_type", type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Callback the hosting activity must implement to learn that the user closed the
         * instructions.
         */
        interface BreathInstructionsListener {
            fun onFinished()
        }
    }

    private val binding by fragmentViewBinding(MealItemLayoutBinding::inflate)
    private lateinit var listener: BreathInstructionsListener

    @Inject lateinit var presenter: BreathInstructionsPresenter

    /**
     * Any failure of the cast is rethrown as ClassCastException naming the activity, so a wrong
     * host fails at creation rather than on the first close.
     */
    private fun bindListener() {
        try {
            listener = activity as BreathInstructionsListener
        } catch (e: Exception) {
            throw ClassCastException("$activity must implement BreathInstructionsListener")
        }
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener { presenter.onCloseRequested() }
    }

    override fun onCloseClicked() {
        listener.onFinished()
    }

    override fun showInstructions(
        resP1: Int?,
        resP2: Int,
        resP3Header: Int?,
        resP3Body: Int
    ) {
        // A null title id hides the title view, while a null header id leaves valueView2 with
        // whatever text the layout already gives it.
        if (resP1 != null) {
            binding.titleView.text = getString(resP1)
        } else {
            binding.titleView.hide()
        }
        binding.subtitleView.text = getString(resP2)
        if (resP3Header != null) {
            binding.valueView2.text = getString(resP3Header)
        }
        binding.valueView1.text = getString(resP3Body)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachPresenter(presenter)
        // The presenter is attached first so that its showInstructions call reaches this view; the
        // !! throws if the arguments lack "extra_type".
        presenter.loadInstructions(arguments?.getParcelable("extra_type")!!)
        setupListeners()
    }
}
