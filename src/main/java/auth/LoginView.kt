/*
 * The login screen's contract.
 */
package auth

import androidx.annotation.StringRes
import app.mvp.base.PageView

/**
 * The login screen as LoginPresenter reports to it.
 */
interface LoginView : PageView {
    fun showProgress()
    fun hideProgress()
    fun showAuthorizing()
    /**
     * The error is a string resource id.
     */
    fun showError(@StringRes errorResId: Int)
    fun showUnauthorized()
    /**
     * Called when the login has gone through.
     */
    fun navigateToMain()
}
