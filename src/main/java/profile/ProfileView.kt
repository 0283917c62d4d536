/*
 * ProfilePresenter drives the profile's host only through these calls, and openArticle accepts a
 * null id.
 */
package profile

import app.mvp.base.PageView

/** The profile's host as ProfilePresenter sees it: the profile screen and what it opens inside. */
interface ProfileView : PageView {
    fun ensureProfileShown()
    fun openArticle(id: String?)
    fun showSubscreen(subscreen: String)
}
