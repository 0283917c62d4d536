/*
 * Extension functions attach detach listeners and a boolean flag to views through view tags. Each
 * view lazily gets its own listener holder, stored under one tag key. The notify functions walk
 * either the direct children or the whole subtree and fire each holder. The flag is stored under a
 * second key and looked up along the ancestor chain.
 */
package app.ui.listeners

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children

private val listenerTagKey = Effect.listenerHolderTag
private val flagTagKey = Effect.flagTag

fun View.addListener(listener: ViewDetachListener) {
    getListenerHolder().addListener(listener)
}

fun View.removeListener(listener: ViewDetachListener) {
    getListenerHolder().removeListener(listener)
}

fun ViewGroup.notifyChildrenDetached() {
    children.forEach {
        // Only direct children are notified. A child without a holder gets an empty one created as
        // a side effect.
        it.getListenerHolder().notifyDetached()
    }
}

fun View.notifyDescendantsDetached() {
    // allViews includes this view itself as well as every descendant, and it creates empty holders
    // where none exist.
    allViews.forEach {
        it.getListenerHolder().notifyDetached()
    }
}

// The holder is created on first use and kept in the view's tag.
private fun View.getListenerHolder(): ViewListenerHolder =
    getTag(listenerTagKey) as ViewListenerHolder? ?: ViewListenerHolder().also {
        setTag(listenerTagKey, it)
    }

fun View.setFlag(flag: Boolean) {
    setTag(flagTagKey, flag)
}

fun View.hasFlaggedParent(): Boolean =
    ancestors.any { it is View && it.isFlagSet() }

fun View.isFlagSet(): Boolean {
    // A missing or non-Boolean tag reads as false.
    return getTag(flagTagKey) as? Boolean ?: false
}
