/*
 * Shows one announcement screen driven by a presenter. The ExtendedListItem is passed in through
 * the arguments Bundle, so instances must come from newInstance. In onViewCreated the presenter is
 * attached and given the action, then calls back through the ListItemListener methods, each of
 * which fills one bound view from a resource id. Button clicks go back out through the presenter's
 * dismiss and through the inherited action and dismiss listeners.
 */
package app.announcement

import android.os.Bundle
import android.view.View
import api.operations.LayoutIds
import app.databinding.ActionsBinding2
import app.ext.applyTextStyle
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import javax.inject.Inject
import viewbinding.fragmentViewBinding

@AndroidEntryPoint(ListenerBaseFragment::class)
class AnnouncementFragment : Hilt_AnnouncementFragment(LayoutIds.fragment_announcement), ListItemListener {

  @Inject
  lateinit var announcementPresenter: AnnouncementPresenter

  private val binding by fragmentViewBinding(ActionsBinding2::inflate)

  /**
   * Read once on first access; the !! throws if the fragment was created without newInstance and
   * the argument is missing.
   */
  private val action by lazy {
    requireArguments().getParcelable<ExtendedListItem>(
        EXTRA_ANNOUNCEMENT_ACTION
    )!!
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before showAction, because the presenter only pushes resources to a view that is
    // attached; otherwise no view would be filled.
    attachPresenter(announcementPresenter)
    announcementPresenter.showAction(action)
    // position is nullable, so the activity title is only replaced when the action provides one.
    if (null != action.position) {
      requireActivity().setTitle(getString(action.position!!))
    }
    binding.positiveButton.setOnClickListener {
      announcementPresenter.dismiss()
    }
  }

  override fun onItemSelected(res: Int) {
    binding.messageText.apply {
      setText(getString(res))
      applyTextStyle()
    }
  }

  override fun onItemChanged(res: Int, itemTag: ExtendedListItem.ItemTag?) {
    binding.titleText.setText(getString(res))
  }

  override fun onItemRemoved(res: Int) {
    binding.positiveButton.setText(getString(res))
  }

  override fun onItemExpanded(res: Int) {
    binding.icon.setImageResource(res)
  }

  /**
   * The negative button is made visible only here, and the presenter calls this only when the
   * action has a count badge, so actions without one never show it.
   */
  override fun onItemMoved(res: Int) {
    binding.negativeButton.apply {
      setText(getString(res))
      setOnClickListener {
        actionListener?.onAction()
      }
      visibility = View.VISIBLE
    }
  }

  override fun onDismiss() {
    dismissListener?.onDismiss()
  }

  override fun onItemHidden(res: Int) {
    binding.footerText.apply {
      setText(getString(res))
      applyTextStyle()
    }
  }

  companion object {
    private const val EXTRA_ANNOUNCEMENT_ACTION = "extra-announcement-action"

    /**
     * Logs the action on every creation, then the arguments carry it across fragment recreation.
     */
    fun newInstance(action: ExtendedListItem) = AnnouncementFragment().also {
      it.arguments = createArgs(action)
      Logger.log("Announcement appearing with action $action")
    }

    private fun createArgs(action: ExtendedListItem) = Bundle().also {
      it.putParcelable(
          EXTRA_ANNOUNCEMENT_ACTION, action
      )
    }
  }
}
