package nh

/**
 * A form step that shows its sending state and a status message.
 */
interface OnboardingStepView {
    fun showSubmitting()

    fun hideSubmitting()

    fun showStatusMessage(resId: Int)
}
