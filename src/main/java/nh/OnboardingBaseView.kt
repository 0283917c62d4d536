package nh

import app.mvp.base.PageView

/**
 * The registration screen's base view: a page whose social sign-in session can be closed and
 * watched.
 */
interface OnboardingBaseView : PageView {
    fun logOutFacebook()

    fun observeLogout()
}
