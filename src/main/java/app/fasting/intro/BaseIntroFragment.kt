/*
 * Shows the fasting intro screen. It reports its start and button presses to IntroViewModel as
 * IntroEvent values, and reacts to the IntroEffect values the view model posts back by filling the
 * title, body and image or by popping itself off the back stack. onViewCreated first observes
 * effects on the view lifecycle, then sets the click listeners, then sends Started.
 */
package app.fasting.intro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.event.EventObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import fasting.model.FastingIntroData
import pl.lanvovio.dietandtraining.valtaria.R
import app.databinding2.ImageActionBinding
import presentation.base.BaseFragment
import text.html.HtmlFormatter
import pl.lanvovio.dietandtraining.common.extensions.viewBinding

abstract class BaseIntroFragment : BaseFragment(R.layout.fragment_intermittent_fasting_intro) {
    companion object {
        fun createFragment(): IntroFragment {
            return IntroFragment()
        }
    }
    protected val binding by viewBinding(ImageActionBinding::inflate)
    /**
     * Scoped to the fragment rather than its view, so the loaded intro data outlives view
     * recreation.
     */
    private val viewModel by viewModels<IntroViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEffects()
        bindClickListeners()
        notifyStarted()
    }

    private fun observeEffects() {
        viewModel.effects.observe(viewLifecycleOwner, EventObserver(::dispatchEffect))
    }

    private fun dispatchEffect(effect: IntroEffect) {
        when (effect) {
            is IntroEffect.ShowIntroEffect -> showIntro(effect.introData)
            is IntroEffect.DismissEffect -> popBackStack()
        }
    }

    private fun bindClickListeners() {
        // The close button sends PrimaryClicked and the primary button sends SecondaryClicked;
        // both end in DismissEffect, but only SecondaryClicked logs.
        binding.closeButton.setOnClickListener(::onPrimaryClick)
        binding.primaryButton.setOnClickListener(::onSecondaryClick)
    }

    private fun onPrimaryClick(view: View) {
        viewModel.handleEvent(IntroEvent.PrimaryClicked)
    }

    private fun onSecondaryClick(view: View) {
        viewModel.handleEvent(IntroEvent.SecondaryClicked)
    }

    private fun notifyStarted() {
        viewModel.handleEvent(IntroEvent.Started)
    }

    private fun showIntro(introData: FastingIntroData) {
        binding.bodyText.text = introData.body
        // RoundedCorners(10) gives the image a 10 pixel corner radius.
        Glide.with(this@BaseIntroFragment)
            .load(introData.imageUrl)
            .transform(RoundedCorners(10))
            .into(binding.iconImage)
        // The title is HTML turned into spans, while the body is set as plain text.
        binding.titleText.text = HtmlFormatter.toSpanned(introData.title)
    }

    private fun popBackStack() {
        activity?.supportFragmentManager?.popBackStack()
    }
}
