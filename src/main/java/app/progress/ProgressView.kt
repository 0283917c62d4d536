/*
 * Two calls a presenter makes to end a request's progress state.
 */
package app.progress

/**
 * A screen whose send button shows progress while a request runs (ResetPasswordPresenter's calls).
 */
interface ProgressView {
    fun hideProgress()
    fun resetSendButton()
}
