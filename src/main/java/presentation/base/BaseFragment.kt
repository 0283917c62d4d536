/*
 * Base fragment that inflates the layout given to its constructor and sends loading, text and
 * snackbar output to the hosting activity. Each helper reaches the host through a safe cast to
 * app.mvp.views.BaseActivity, so under any other activity, or once detached, these calls do
 * nothing. onViewCreated runs the onViewReady hook for subclasses. Enter and exit animations come
 * from FragmentAnimations, and back presses are not consumed unless a subclass overrides
 * handlesBackPress.
 */
package presentation.base

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import domain.failure.Failure
import app.mvp.backpress.BackPressHandler
import ui.navigation.injection.NavigationView
import ui.widgets.FragmentAnimations

abstract class BaseFragment
    constructor(
        contentLayoutId: Int,
    ) : Fragment(contentLayoutId), BackPressHandler {
        lateinit var viewModelFactory: ViewModelProvider.Factory

        protected val baseActivity
            get() = activity as? app.mvp.views.BaseActivity

        private var hostListener: NavigationView? = null

        // The host is cast to NavigationView here, and hostListener stays null when the activity
        // does not implement it.
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            hostListener = activity as? NavigationView
        }

        override fun handlesBackPress(): Boolean = false

        override fun onCreateAnimation(
            transit: Int,
            enter: Boolean,
            nextAnim: Int,
        ): Animation? =
            FragmentAnimations.loadFragmentAnimation(
                enter,
                nextAnim,
                this,
            )

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)
            onViewReady()
            // A clickable root consumes touches, so taps on empty parts of this fragment do not
            // reach views beneath it.
            view.isClickable = true
        }

        protected open fun onViewReady() {}

        // By default a failure only hides the top bar, and subclasses add their own handling.
        protected open fun handleFailure(
            failure: Failure,
        ) {
            hideTopBar()
        }

        protected fun hideLoading() {
            baseActivity?.showContent()
        }

        protected fun showMessage(
            message: String,
        ) {
            baseActivity?.showText(message)
        }

        protected fun showErrorIfVisible(
            error: String,
        ) {
            // If the fragment is hidden or not resumed, the error is dropped and not queued for
            // later.
            if (isVisible && isResumed) {
                baseActivity?.showSnackbar(error)
            }
        }

        private fun setTopBarVisibility(
            visibility: Int,
        ) {
            baseActivity?.showText("")
        }

        fun hideTopBar() {
            setTopBarVisibility(View.GONE)
        }
    }
