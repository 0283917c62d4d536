package forms

/**
 * A login screen with social-login forms that LoginPresenter closes when their request ends.
 */
interface LoginFormView {
    fun hideMobileForm()
    fun hideLoginForm()
}
