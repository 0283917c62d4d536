/*
 * Forwards profile actions straight to the attached view; every call goes through view?, so each
 * does nothing while no view is attached.
 */
package profile

import javax.inject.Inject
import app.mvp.base.BasePresenter

class ProfilePresenter @Inject constructor() : BasePresenter<ProfileView>() {

    fun refresh() {
        view?.ensureProfileShown()
    }

    fun openArticle(id: String?) {
        view?.openArticle(id)
    }

    fun openSubScreen(subscreen: String) {
        view?.showSubscreen(subscreen)
    }

}
