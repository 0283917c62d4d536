/*
 * Shows achievements passed in the fragment arguments, binding whichever one the injected
 * presenter sends back through showAchievement. newInstance packs the list under arg_achievements,
 * and onViewCreated reads it back, starts an endless spin on the badge and hands the list to the
 * presenter. The dismiss button notifies the dismiss listener and the presenter. A back press puts
 * the presenter's remaining achievements into the activity result. The binding exists only between
 * onCreateView and onDestroyView, and the spin is cleared before it is released.
 */
package achievement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import api.operations.AppResources
import app.achievement.Achievement
import app.databinding.PlanItemBinding
import app.announcement.ListenerBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ListenerBaseFragment::class)
class AchievementsFragment :
    Hilt_AchievementsFragment(0),
    AchievementsView {
    @Inject
    lateinit var presenter: AchievementsPresenter
    private var binding: PlanItemBinding? = null

    /**
     * Rotates about the view's own center (0.5 of its width and height); init makes the rotation
     * linear, 12 000 ms per turn, repeating forever.
     */
    private val spinAnimation = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        .5f,
        Animation.RELATIVE_TO_SELF,
        .5f
    )

    private fun onDismissClick(view: View) {
        dismissListener?.onDismiss()
        presenter.onDismissed()
    }

    init {
        spinAnimation.interpolator = LinearInterpolator()
        spinAnimation.duration = 12 * 1000
        spinAnimation.repeatCount = Animation.INFINITE
    }

    override fun handlesBackPress(): Boolean {
        // Reuses the activity's own intent so the remaining list joins its extras; when the
        // fragment is detached, setResult is skipped as well.
        val result = activity?.intent ?: Intent()
        activity?.setResult(
            Activity.RESULT_CANCELED,
            result.putParcelableArrayListExtra(
                "extra_achievements_left",
                ArrayList(presenter.achievementsLeft)
            )
        )
        return super.handlesBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachPresenter(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment returns the root itself; the
        // binding!! calls below depend on this assignment.
        binding = DataBindingUtil.inflate<PlanItemBinding>(
            inflater,
            AppResources.LayoutIds.fragmentAchievements,
            container,
            false
        )

        binding!!.actionButton.setOnClickListener {
            onDismissClick(it)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Stops the infinite spin before the binding reference is dropped.
        binding?.badgeView?.clearAnimation()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the fragment was created without newInstance, because arg_achievements
        // is then missing.
        val achievements = requireArguments()
            .getParcelableArrayList<Achievement>("arg_achievements")!!

        binding?.badgeView?.startAnimation(spinAnimation)
        // The presenter shows the first achievement synchronously through showAchievement, so the
        // binding must already be set here.
        presenter.setAchievements(achievements)
    }

    override fun showAchievement(achievement: Achievement) {
        binding?.setItem(achievement)
    }

    companion object {
        /**
         * Copies into an ArrayList because a Bundle stores parcelable lists only as ArrayList.
         */
        fun newInstance(achievements: List<Achievement>): AchievementsFragment {
            return AchievementsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "arg_achievements",
                        ArrayList(achievements)
                    )
                }
            }
        }
    }
}
