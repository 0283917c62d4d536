/*
 * Shows one of two reminder popups, chosen by the Type passed in the launching intent.
 * createIntent stores the enum as an extra and popupType reads it back. That single value drives
 * the reminder category reported to the base activity and the texts, image and buttons on screen.
 * Button taps go to the shared view model, whose events the base class turns into a result and
 * finish.
 */
package pl.lanvovio.dietandtraining.ui.reminders.popup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import pl.lanvovio.dietandtraining.R
import app.databinding.ButtonsLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.activityViewBinding
import app.pelbevik.ReminderCategory

@AndroidEntryPoint(RemindersPopupBaseActivity::class)
class RemindersPopupActivity : Hilt_RemindersPopupActivity() {

    private val layoutId = R.layout.activity_reminders_popup

    private val binding: ButtonsLayoutBinding by activityViewBinding(ButtonsLayoutBinding::inflate)

    /**
     * Expects an intent built by createIntent; if the extra is absent, casting null to Type throws
     * on first access.
     */
    private val popupType: Type by lazy { (intent.extras?.get(POPUP_TYPE) as Type) }

    @LayoutRes
    override fun getLayoutId() = layoutId

    /**
     * The base onCreate calls this before this class's own onCreate body runs; popupType is
     * resolved from the intent at that first call.
     */
    override fun getReminderCategory() = when (popupType) {
        Type.ProgramSelectedNewUsers -> ReminderCategory.NewWorkout
        Type.NewFeatureAnnouncement -> ReminderCategory.NewFeature
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the content view that the base class set from getLayoutId with the view-binding
        // root, so the bound views are the ones on screen.
        setContentView(binding.root)
        setupClickListeners()
        bindContent()
    }

    private fun bindContent() {
        binding.apply {
            subtitleView.setText(popupType.title)
            icon.setImageResource(popupType.image)
            titleView.setText(popupType.description)
            secondaryButton.setText(popupType.positiveButton)

            // For NewFeatureAnnouncement this is null, and the primary button is removed from the
            // layout with GONE.
            val negativeButton = popupType.negativeButton
            if (negativeButton != null) {
                primaryButton.setText(negativeButton)
                primaryButton.visibility = View.VISIBLE
            } else {
                primaryButton.visibility = View.GONE
            }
        }
    }

    /**
     * The close button and the primary button both report disagreement and end with
     * RESULT_CANCELED; only the secondary button agrees.
     */
    private fun setupClickListeners() = binding.run {
        secondaryButton.setOnClickListener { onPositiveClick(it) }
        primaryButton.setOnClickListener { onNegativeClick(it) }
        actionButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onPositiveClick(view: View) {
        viewModel.onAgreeClicked()
    }

    private fun onNegativeClick(view: View) {
        viewModel.onDisagreeClicked()
    }

    private fun onCloseClick(view: View) {
        viewModel.onDisagreeClicked()
    }

    /**
     * Each constant bundles resource ids: title fills subtitleView, description fills titleView,
     * positiveButton labels secondaryButton, and the optional negativeButton labels primaryButton.
     */
    enum class Type(
        @StringRes val title: Int,
        @DrawableRes val image: Int,
        @StringRes val description: Int,
        @StringRes val positiveButton: Int,
        @StringRes val negativeButton: Int?
    ) {
        ProgramSelectedNewUsers(
            title = R.string.newUsersTitle,
            image = R.drawable.newUsersImage,
            description = R.string.newUsersDescription,
            positiveButton = R.string.newUsersPositiveButton,
            negativeButton = R.string.newUsersNegativeButton
        ),
        NewFeatureAnnouncement(
            title = R.string.newFeatureTitle,
            image = R.drawable.newFeatureImage,
            description = R.string.newFeatureDescription,
            positiveButton = R.string.newFeaturePositiveButton,
            negativeButton = null
        )
    }

    companion object {
        private const val POPUP_TYPE = "popup_type"

        fun createIntent(context: Context, type: Type): Intent {
            val intent = Intent(context, RemindersPopupActivity::class.java)
            // Enums are Serializable, so the constant travels as a serializable extra under
            // POPUP_TYPE.
            intent.putExtra(POPUP_TYPE, type)
            return intent
        }
    }

}
