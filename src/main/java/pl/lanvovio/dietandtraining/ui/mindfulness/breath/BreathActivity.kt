/*
 * Runs a breathing session by swapping fragments in one container (`firstFrame`) and working with
 * a presenter. Fragment callbacks such as the sound toggle, variant choice, player start and
 * session close are passed on to the presenter. The BreathView methods implemented here then place
 * the next fragment. The presenter is attached before the SequenceType from the launching intent
 * is bound. Its music follows the activity lifecycle: resumed on resume, paused on pause, released
 * on destroy. Every screen after the configurator goes on the back stack, so back navigation steps
 * through them, and each back press first reports whether the player screen was on top.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness.breath

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import mindfulness.breath.BreathComplimentsFragment
import breathing.BreathConfiguratorFragment
import breath.BreathInstructionsFragment
import app.breath2.BreathIntroFragment
import javax.inject.Inject
import breath2.BreathFlowCycle
import breath2.SequenceType
import app.databinding.ContainerLayoutBinding
import pl.lanvovio.dietandtraining.ui.mindfulness.breath.player.BreathPlayerFragment
import api.operations.ColorIds2
import api.operations.R_anim
import app.mvp.base.BaseMVPActivity
import dagger.hilt.android.AndroidEntryPoint
import app.breath.BreathPresenter
import app.breath.BreathView
import viewbinding.activityViewBinding

/**
 * Injection comes through the generated Hilt_BreathActivity base, which extends the
 * BaseMVPActivity named in the annotation. The listener interfaces let each fragment shown here
 * call back into this activity.
 */
@AndroidEntryPoint(BaseMVPActivity::class)
class BreathActivity :
    Hilt_BreathActivity(),
    BreathView,
    BreathConfiguratorFragment.Companion.BreathConfigurationListener,
    BreathInstructionsFragment.Companion.BreathInstructionsListener,
    BreathComplimentsFragment.Companion.BreathComplimentsListener,
    BreathPlayerFragment.Companion.BreathPlayerListener,
    BreathIntroFragment.Companion.BreathIntroListener {
    /**
     * The binding is created on first access, so `setContentView(binding.root)` in onCreate must
     * run before any frame is touched.
     */
    private val binding by activityViewBinding(ContainerLayoutBinding::inflate)
    override fun onResume() {
        super.onResume()
        presenter.resumeMusic()
    }

    override fun onPause() {
        super.onPause()
        presenter.pauseMusic()
    }

    /**
     * Injected during `super.onCreate`, so it is set before every lifecycle callback below uses
     * it.
     */
    @Inject
    lateinit var presenter: BreathPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides in from the right; `finish` plays the mirrored slide on the way out.
        overridePendingTransition(R_anim.slide_in_right, R_anim.slide_out_left)
        setContentView(binding.root)
        enableFullscreen()
        // Attached before `bindType` so the presenter has a view when it reacts to the type.
        attachPresenter(presenter)
        // The `!!` throws if the activity was started without the extra that `createIntent` puts
        // in.
        val type = intent.extras?.getParcelable<SequenceType>(EXTRA_TYPE)!!
        presenter.bindType(type)
    }

    override fun onSoundToggled() {
        presenter.toggleSound()
    }

    override fun isSoundEnabled(): Boolean = presenter.isSoundEnabled()

    override fun onPlayerStarted() {
        presenter.onMusicStarted()
    }

    override fun onSessionClose() {
        presenter.startBreath()
    }

    override fun onFinished() {
        // Goes through onBackPressed rather than finish, so the music-state report runs and only
        // the top fragment is popped.
        onBackPressed()
    }

    override fun onDestroy() {
        // Music is released before the base class tears down the activity.
        presenter.releaseMusic()
        super.onDestroy()
    }

    override fun setBreathingActive(showOverlay: Boolean) {
        // Fades from whatever background is showing. On the first call it falls back to the
        // primary color. On later calls the previous TransitionDrawable becomes the start layer.
        val drawable1 = binding.secondFrame.background
            ?: ColorDrawable(ContextCompat.getColor(this, ColorIds2.breathSessionColorPrimary))
        val endColor = if (showOverlay) ColorIds2.breathSessionColorSecondary else ColorIds2.breathSessionColorPrimary
        val drawable2 = ColorDrawable(ContextCompat.getColor(this, endColor))
        val transitionDrawable = TransitionDrawable(arrayOf(drawable1, drawable2))
        // With cross-fade on, the start layer fades out while the end color fades in, instead of
        // the end color being drawn over it.
        transitionDrawable.isCrossFadeEnabled = true
        binding.secondFrame.background = transitionDrawable
        transitionDrawable.startTransition(FADE_DURATION.toInt())
    }

    override fun onVariantConfirmed(variant: BreathFlowCycle) {
        presenter.showStartVariant(variant)
    }

    override fun onVariantPreview(variant: BreathFlowCycle) {
        presenter.showEndVariant(variant)
    }

    override fun setLabelColor(res: Int) {
        binding.container.setBackgroundResource(res)
    }

    override fun showType(type: SequenceType) {
        // Added without a back-stack entry, so the configurator is the root and backing out of it
        // leaves the activity.
        supportFragmentManager.beginTransaction()
            .add(binding.firstFrame.id, BreathConfiguratorFragment.newInstance(type))
            .commit()
    }

    override fun showSession(type: SequenceType) {
        val fragment = BreathInstructionsFragment.newInstance(type)
        // The pop animations play when this screen is popped back off the stack.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R_anim.instructions_enter,
                R_anim.instructions_exit,
                R_anim.instructions_pop_enter,
                R_anim.instructions_pop_exit
            )
            .replace(binding.firstFrame.id, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    override fun setStartLabels(type: SequenceType, variant: BreathFlowCycle) {
        val fragment = BreathIntroFragment.newInstance(type, variant)
        // An enter animation of 0 means the intro appears at once, and only the outgoing fragment
        // animates.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(0, R_anim.fragment_exit)
            .replace(binding.firstFrame.id, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    override fun onExerciseFinished(type: SequenceType, variant: BreathFlowCycle) {
        // Music is paused before the compliments screen replaces the player.
        presenter.onMusicPaused()
        val fragment = BreathComplimentsFragment.newInstance(type, variant)
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R_anim.fragment_enter, R_anim.fragment_exit)
            .replace(binding.firstFrame.id, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    override fun setEndLabels(type: SequenceType, variant: BreathFlowCycle) {
        val fragment = BreathPlayerFragment.newInstance(type, variant)
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R_anim.fragment_enter, R_anim.fragment_exit)
            .replace(binding.firstFrame.id, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    override fun onCompleted() {
        // Finishes directly, skipping the back stack and the music-state report in onBackPressed.
        finish()
    }

    override fun finish() {
        super.finish()
        // Must run after `super.finish()` to replace the default exit transition with a slide back
        // to the right.
        overridePendingTransition(R_anim.slide_in_left, R_anim.slide_out_right)
    }

    override fun onBackPressed() {
        // Checked before `super.onBackPressed()` pops the stack, so it is true only while the
        // player fragment is the one being left.
        val isPlaying = supportFragmentManager.findFragmentById(binding.firstFrame.id) is BreathPlayerFragment
        presenter.onMusicStateChanged(isPlaying)
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_TYPE = "extra_type"
        private const val FADE_DURATION = 500L

        fun createIntent(context: Context, type: SequenceType): Intent {
            val intent = Intent(context, BreathActivity::class.java)
            // The cast selects the Parcelable overload of putExtra. It throws ClassCastException
            // if SequenceType does not implement Parcelable.
            intent.putExtra(EXTRA_TYPE, type as Parcelable)
            return intent
        }
    }
}
