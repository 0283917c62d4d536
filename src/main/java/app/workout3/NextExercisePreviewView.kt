/*
 * Shows a banner for the upcoming exercise that slides in from the right and out to the left. The
 * Hidden, Animating and Shown states gate the entry points: bind works only when the banner is
 * hidden, and hideLoadingState works only when it is fully shown. Each slide is posted to the view
 * so its width is measured, waits 1.5 s and runs 750 ms, and its listener sets the final state;
 * showLoadingState and showStop pause and resume that animator.
 */
package app.workout3

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator
import app.databinding.ExerciseDetailsBinding
import app.ext.ViewVisibility
import app.res.provider.DurationFormatter2
import app.resources.R
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity

class NextExercisePreviewView(private val binding: ExerciseDetailsBinding, private val onClick: () -> Unit): NextExerciseViewHandler {
    private enum class VisibilityState {
        Shown,
        Hidden,
        Animating
    }
    private var state = VisibilityState.Hidden
    private var animator: ObjectAnimator? = null
    /**
     * Set by setFavorite; when an exercise has no equipment, it chooses between hiding the details
     * group and showing the no-equipment text.
     */
    private var hasEquipment: Boolean = false
    companion object {}
    override fun setFavorite(useFavoritesList: Boolean) {
        hasEquipment = useFavoritesList

        binding.root.setOnClickListener {
            onClick()
        }
    }

    /**
     * Cancelling fires onAnimationCancel, which already hides the view and sets the state to
     * Hidden.
     */
    override fun showStart() {
        animator?.cancel()
        animator = null
        binding.root.run {
            ViewVisibility.hide(this)
        }

        state = VisibilityState.Hidden
    }

    override fun showStop() {
        animator?.resume()
    }

    override fun bind(nextExercise: ExerciseDetailsEntity) {
        // Binds that arrive while the state is Animating or Shown are dropped, so the banner keeps
        // its current exercise.
        if(state != VisibilityState.Hidden) return
        bindExercise(nextExercise)
        animateSlide(true)

    }

    override fun showLoadingState() {
        animator?.pause()
    }

    override fun hideLoadingState() {
        if(state != VisibilityState.Shown) return
        animateSlide(false)
    }

    private fun bindExercise(exercise: ExerciseDetailsEntity) {
        binding.setDetails(exercise)
        binding.durationText.text = DurationFormatter2.format(exercise.duration)
        // Null names join as empty strings, so two unnamed items give ", " and still count as
        // equipment.
        val equipment = exercise.equipment
                .joinToString(", ") { it.name ?: "" }
        if(equipment.isEmpty()) {
            updateEquipmentVisibility()
        } else {
            binding.infoText.text = equipment
            ViewVisibility.show(binding.detailsGroup)
        }
    }

    private fun updateEquipmentVisibility() {
        if (hasEquipment) {
            ViewVisibility.gone(binding.detailsGroup)
        } else {
            binding.infoText.setText(R.string.no_equipment)
        }
    }

    private fun animateSlide(show: Boolean): Boolean {
        val view = binding.root
        // Animating is set before the posted animator exists, so bind and hideLoadingState ignore
        // calls during the wait.
        state = VisibilityState.Animating

        return view.post {
            animator = createSlideAnimator(view, show)
        }
    }

    private fun createSlideAnimator(view: View, show: Boolean): ObjectAnimator {
        var translation = 0f
        val endTranslation: Float
        val interpolator: BaseInterpolator
        // slides in from the right when shown, out to the left when hidden
        if (show) {
            // Example: on a 1080-pixel-wide view, showing slides translationX from 1080 to 0 and
            // hiding slides it from 0 to -1080.
            translation = view.width.toFloat()
            interpolator = DecelerateInterpolator()
            endTranslation = 0f
        } else {
            endTranslation = -view.width.toFloat()
            interpolator = AccelerateInterpolator()
        }
        val slide = ObjectAnimator.ofFloat(
                view, "translationX",
                translation,
                endTranslation
        )
        slide.startDelay = 1500L
        slide.duration = 750L
        slide.interpolator = interpolator
        slide.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ViewVisibility.show(view)
            }
            override fun onAnimationEnd(animation: Animator) {
                state = if (show) {
                    ViewVisibility.show(view)
                    VisibilityState.Shown
                } else {
                    ViewVisibility.hide(view)
                    VisibilityState.Hidden
                }
            }

            override fun onAnimationRepeat(animation: Animator){}

            // A cancelled slide always ends hidden, whichever way it was moving.
            override fun onAnimationCancel(animation: Animator) {
                ViewVisibility.hide(view)
                state = VisibilityState.Hidden
            }
        })
        slide.start()
        return slide
    }

}
