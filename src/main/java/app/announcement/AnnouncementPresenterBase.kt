/*
 * Feeds an ExtendedListItem to a ListItemListener view: showAction stores the action, pushes its
 * resource ids to the view, and schedules handleAction on the main looper 1000 ms later. dismiss
 * reads currentAction, so it must follow a showAction call or the lateinit property throws.
 */
package app.announcement

import android.os.Handler
import android.os.Looper
import app.mvp.base.BasePresenter

abstract class AnnouncementPresenterBase : BasePresenter<ListItemListener>() {

  private lateinit var currentAction: ExtendedListItem


  open fun showAction(action: ExtendedListItem) {
    currentAction = action
    view?.run {

      // Deletable actions put their displayOrder text in the footer; all others put it in the main
      // message.
      if (action.isDeletable) {
        onItemHidden(action.displayOrder)
      } else {
        onItemSelected(action.displayOrder)
      }
      onItemChanged(action.priority, action.tag)
      onItemRemoved(action.viewType)
      onItemExpanded(action.minWidth)
      action.countBadge?.run {
        onItemMoved(this)
      }

    }
    // Scheduled whether or not a view is attached, so subclasses log even when nothing was shown.
    Handler(Looper.getMainLooper()).postDelayed({
      handleAction(action)
    }, 1000)

  }

  fun dismiss() {
    view?.onDismiss()
    onAnnouncementDismissed(currentAction)
  }

  protected abstract fun handleAction(action: ExtendedListItem)
  protected abstract fun onAnnouncementDismissed(action: ExtendedListItem)

}
