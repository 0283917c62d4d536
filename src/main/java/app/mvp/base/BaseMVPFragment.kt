/*
 * Base fragment for MVP screens. It delegates snackbars, the loader, content and text display to
 * the hosting BaseActivity found through getSession, and those calls do nothing when the host is
 * not a BaseActivity. The timer is the view lifecycle scope, so coroutines a presenter launches
 * are cancelled with the view, and onDestroyView detaches the presenter. The keyboard listener
 * must be registered and unregistered in pairs.
 */
package app.mvp.base

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ext.showKeyboard
import app.mvp.backpress.BackPressHandler
import app.mvp.views.BaseActivity
import kotlinx.coroutines.CoroutineScope
import ui.navigation.injection.NavigationView
import ui.showToastFromResource
import ui.widgets.FragmentAnimations
import ui.widgets.KeyboardVisibilityListener

abstract class BaseMVPFragment : Fragment, PageView, BackPressHandler {
    private var presenter: ViewAttacher? = null
    private var globalLayoutListener: KeyboardVisibilityListener? = null
    protected var activityListener: NavigationView? = null
        private set

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    /**
     * getViewLifecycleOwner throws when no view exists, so this may only be used between
     * onCreateView and onDestroyView.
     */
    override fun getTimer(): CoroutineScope {
        return this.viewLifecycleOwner.lifecycleScope
    }

    override fun getSession(): BaseActivity? {
        return (activity as? BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener stays null when the host activity does not implement NavigationView.
        activityListener = activity as? NavigationView
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return FragmentAnimations.loadFragmentAnimation(enter, nextAnim, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subclasses get onViewReady after super.onViewCreated has run, with the view already
        // created.
        onViewReady()

        // A clickable root consumes touches instead of letting them fall through to views of
        // fragments underneath.
        view.isClickable = true
    }

    protected open fun onViewReady() {
    }

    fun applyWindowInsets(view: View) {
        showKeyboard(view)
    }

    /**
     * The message is dropped when the fragment is hidden or not resumed.
     */
    override fun showTitle(error: String) {
        if (isVisible && isResumed) {
            getSession()?.showSnackbar(error)
        }
    }

    /**
     * Unlike showTitle, there is no visibility check here, and the host's loader is hidden before
     * the snackbar appears.
     */
    override fun showMessageRes(messageId: Int) {
        getSession()?.run {
            hideLoader()
            showSnackbar(getString(messageId))
        }
    }

    override fun seekTo(@StringRes res: Int) {
        if (isVisible && isResumed) {
            getSession()?.showSnackbar(resources.getString(res))
        }
    }

    override fun showLoader() {}

    override fun hideLoader() {
        getSession()?.hideLoader()
    }

    override fun showContent() {
        getSession()?.showContent()
    }

    override fun showText(message: String) {
        getSession()?.showText(message)
    }

    override fun showEmptyState() {
    }

    override fun handlesBackPress(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.detachView(this)
    }

    /**
     * Each call creates a new listener and replaces the stored one, so unregisterLayoutListener
     * can only remove the latest listener.
     */
    fun registerLayoutListener(block: (KeyboardVisibilityListener.KeyboardState) -> Unit) {
        this.globalLayoutListener = KeyboardVisibilityListener(requireActivity(), block)

        activity
            ?.window
            ?.decorView
            ?.viewTreeObserver
            ?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun unregisterLayoutListener() {
        activity
            ?.window
            ?.decorView
            ?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    fun navigateToScreen(@StringRes resId: Int) = showToastFromResource(resId)

    fun attachPresenter(presenter: ViewAttacher) {
        this.presenter = presenter
        presenter.attachView(this)
    }
}
