/*
 * Base for fragments that host a stack of child pages in one container, switching pages through
 * the child fragment manager and routing back presses into them. A subclass supplies containerId,
 * and replaceFragment or addFragment put pages into it. On a back press, handlesBackPress first
 * lets the visible child consume it, then pops one child back stack entry, and otherwise returns
 * false so the caller can handle the press.
 */
package app.pages.ui

import androidx.fragment.app.Fragment
import api.operations.R_anim
import app.mvp.base.BaseMVPFragment
import app.mvp.base.PageView
import logging.Logger
import presentation.base.BaseFragment

abstract class BaseNavigationFragment<T: PageView> : BaseMVPFragment(0) {

    abstract val containerId: Int

    /**
     * Pops only while the host activity exists and is neither destroyed nor finishing; an
     * IllegalStateException from the manager is logged instead of thrown.
     */
    fun popBackStackSafely() {
        var canPop = true

        if (activity != null) {
            if (requireActivity().isDestroyed
                || requireActivity().isFinishing
            ) {
                canPop = false
            }
        } else {
            canPop = false
        }

        if (canPop) {
            try {
                childFragmentManager.popBackStack()
            } catch (e: IllegalStateException) {
                Logger.e(e, "PageFragment:goBack exception occurred")
            }
        }
    }

    /**
     * Removes whatever sits in containerId and shows the new page there. A null fragment throws
     * NullPointerException at the !!, and name serves as both the fragment tag and the back stack
     * entry name.
     */
    protected fun replaceFragment(fragment: Fragment?, addToStack: Boolean, name: String? = null, withCoverUpAnimation: Boolean = true) {
        try {
            val transactionStarted = childFragmentManager.beginTransaction()
            if (withCoverUpAnimation) {
                transactionStarted.setCustomAnimations(
                    R_anim.coverUpEnter,
                    R_anim.coverUpExit,
                    R_anim.coverUpPopEnter,
                    R_anim.coverUpPopExit
                )
            } else {
                // Without the cover-up animation only the leaving page animates; a zero resource
                // means no animation for the entering and both pop transitions.
                transactionStarted.setCustomAnimations(
                    0,
                    R_anim.plainExit,
                    0,
                    0
                )
            }
            if (addToStack) {
                transactionStarted
                    .replace(containerId, fragment!!, name)
                    .addToBackStack(name)
            } else {
                transactionStarted
                    .replace(containerId, fragment!!, name)
            }
            // commit schedules the transaction to run later. An IllegalStateException, such as one
            // thrown when committing after state is saved, is logged and the page change does not
            // happen.
            transactionStarted.commit()
        } catch (e: IllegalStateException) {
            Logger.e(e, "PageFragment:replaceFragment exception occurred")
        }
    }

    /**
     * True means the press was consumed, either by the visible child or by popping when the child
     * back stack holds at least one entry.
     */
    override fun handlesBackPress(): Boolean {
        if (hasBackHandlingChild()) {
            return true
        }

        return if (childFragmentManager.backStackEntryCount > 0) {
            popBackStackSafely()
            true
        } else {
            false
        }
    }

    /**
     * Only a fragment in containerId that is a BaseMVPFragment or BaseFragment is asked; an empty
     * container or any other fragment type gives false.
     */
    private fun hasBackHandlingChild(): Boolean {
        val fragment = childFragmentManager.findFragmentById(containerId)
        if (fragment is BaseMVPFragment && fragment.handlesBackPress()) {
            return true
        }

        return fragment is BaseFragment && fragment.handlesBackPress()
    }

    /**
     * Builds the same transaction as replaceFragment but adds the page over the current one, which
     * stays beneath it. Exceptions from commit reach the caller here.
     */
    protected fun addFragment(
        fragment: Fragment?,
        addToStack: Boolean,
        name: String? = null,
        withCoverUpAnimation: Boolean = true
    ) {
        val transactionStarted = childFragmentManager.beginTransaction()
        if (withCoverUpAnimation) {
            transactionStarted.setCustomAnimations(
                R_anim.coverUpEnter,
                R_anim.coverUpExit,
                R_anim.coverUpPopEnter,
                R_anim.coverUpPopExit
            )
        } else {
            transactionStarted.setCustomAnimations(
                0,
                R_anim.plainExit,
                0,
                0
            )
        }
        if (addToStack) {
            transactionStarted
                .add(containerId, fragment!!, name)
                .addToBackStack(name)
        } else {
            transactionStarted
                .add(containerId, fragment!!, name)
        }
        transactionStarted.commit()
    }
}
