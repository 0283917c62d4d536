/*
 * Presenter-facing contract for the profile screen, extending PageView with header, sync toggle,
 * loading, badge and navigation calls; it holds no state of its own.
 */
package app.profile

import app.mvp.base.PageView

/**
 * The profile screen (BaseProfileFragment) as its presenter (app.profile2.ProfilePresenter) sees it: the header,
 * the health-sync switch and screen, the fit activities' loading, the messages badge and the pages it opens.
 */
interface ProfileView : PageView {
    fun onEmailSelected(email: String)
    fun openEmailItem(email: String, emailItem: String?)
    fun showFitLoading()
    fun hideFitLoading()
    fun updateNotificationBadge(count: Int)
    /**
     * streak, record and trainings may each be null, so the view must cope with a missing figure.
     */
    fun setHeaderData(name: String, streak: Int?, record: Int?, trainings: Int?)
    fun launchBranoDor()
    fun setSyncEnabled(enabled: Boolean)
    fun openWebPage(url: String, stringId: Int)
    fun openExternalLink()
}
