package talvador

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionButtonBinding2
import app.databinding.ButtonCheckBinding
import app.databinding.FooterTextLayoutBinding
import app.databinding.LinearLabelBinding
import app.databinding.SingleTextBinding4
import app.databinding.SingleViewBase
import app.databinding.TextBinding2
import model.PregnancyAlertRvItem

/**
 * Shows the pregnancy alert screen as a list of typed rows. Both callbacks take no arguments, so
 * the owner tracks checkbox and button state and submits a new list to change them.
 */
class TalvaDorAdapter(
  private val onCheckboxClicked: () -> Unit,
  private val onButtonClicked: () -> Unit,
) : ListAdapter<PregnancyAlertRvItem, RecyclerView.ViewHolder>(DiffCallback) {

  private companion object

  private object DiffCallback : DiffUtil.ItemCallback<PregnancyAlertRvItem>() {

    override fun a(
      oldItem: PregnancyAlertRvItem,
      newItem: PregnancyAlertRvItem,
    ) = hasSameHashCode(oldItem = oldItem, newItem = newItem)

    override fun b(
      oldItem: PregnancyAlertRvItem,
      newItem: PregnancyAlertRvItem,
    ) = hasEqualContents(oldItem = oldItem, newItem = newItem)

    /**
     * Items with equal hash codes count as the same row. Whether an unchanged row then redraws
     * depends only on the equality check below.
     */
    fun hasSameHashCode(oldItem: PregnancyAlertRvItem, newItem: PregnancyAlertRvItem): Boolean =
      oldItem.hashCode() == newItem.hashCode()

    fun hasEqualContents(oldItem: PregnancyAlertRvItem, newItem: PregnancyAlertRvItem): Boolean = oldItem == newItem
  }

  /**
   * These numbers must match the cases in onCreateViewHolder. Adding a row type means adding it in
   * both places, or the error() calls throw.
   */
  override fun getItemViewType(position: Int): Int = when (getItem(position)) {
    is PregnancyAlertRvItem.PromotionalHeader -> 0
    is PregnancyAlertRvItem.Header -> 1
    is PregnancyAlertRvItem.Point -> 2
    is PregnancyAlertRvItem.Checkbox -> 3
    is PregnancyAlertRvItem.Info -> 4
    is PregnancyAlertRvItem.EmptyItem -> 5
    is PregnancyAlertRvItem.Button -> 6
    else -> error("There is no ViewType for such a RvItem")
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The casts are safe only because each view type creates exactly one holder class.
    // PlaceholderViewHolder has no branch because an EmptyItem row has nothing to bind.
    when (holder) {
      is PromotionalHeaderViewHolder -> holder.bind(getItem(position) as PregnancyAlertRvItem.PromotionalHeader)
      is HeaderViewHolder -> holder.bind(getItem(position) as PregnancyAlertRvItem.Header)
      is PointViewHolder -> holder.bind(getItem(position) as PregnancyAlertRvItem.Point)
      is CheckboxViewHolder -> holder.bind(getItem(position) as PregnancyAlertRvItem.Checkbox)
      is InfoViewHolder -> holder.bind(getItem(position) as PregnancyAlertRvItem.Info)
      is ButtonViewHolder -> holder.bind(getItem(position) as PregnancyAlertRvItem.Button)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    LayoutInflater.from(parent.context).let {
      when (viewType) {
        0 -> PromotionalHeaderViewHolder(SingleTextBinding4.inflate(it, parent, false))
        1 -> HeaderViewHolder(FooterTextLayoutBinding.inflate(it, parent, false))
        2 -> PointViewHolder(LinearLabelBinding.inflate(it, parent, false))
        // The checkbox row has its own button, so it gets both callbacks. A ButtonViewHolder row
        // reports through the same onButtonClicked.
        3 -> CheckboxViewHolder(ButtonCheckBinding.inflate(it, parent, false), onCheckboxClicked, onButtonClicked)
        4 -> InfoViewHolder(TextBinding2.inflate(it, parent, false))
        // The EmptyItem row only inflates a view. Its holder keeps no binding, because nothing is
        // ever bound to it.
        5 -> PlaceholderViewHolder(SingleViewBase.inflate(it, parent, false))
        6 -> ButtonViewHolder(ActionButtonBinding2.inflate(it, parent, false), onButtonClicked)
        else -> error("There is no ViewHolder for such a ViewType")
      }
    }

  class PromotionalHeaderViewHolder(
    private val binding: SingleTextBinding4,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PregnancyAlertRvItem.PromotionalHeader) {
      binding.textView.setText(item.textResId)
    }

  }

  class HeaderViewHolder(
    private val binding: FooterTextLayoutBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PregnancyAlertRvItem.Header) {
      binding.textView.setText(item.textResId)
    }
  }

  class PointViewHolder(
    private val binding: LinearLabelBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PregnancyAlertRvItem.Point) {
      binding.labelText.setText(item.text)
    }
  }

  class CheckboxViewHolder(
    private val binding: ButtonCheckBinding,
    private val onCheckboxClicked: () -> Unit,
    private val onButtonClicked: () -> Unit,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PregnancyAlertRvItem.Checkbox) {
      // The checked state is set from the item on every bind. A recycled holder therefore never
      // shows the previous row's state.
      binding.checkBox.isChecked = item.isCheckboxChecked
      binding.textView.setText(item.textResId)
      binding.button.isEnabled = item.isButtonEnabled

      // Tapping the label acts like tapping the checkbox
      binding.textView.setOnClickListener { binding.checkBox.callOnClick() }
      // The callback reports the click but not the new checked state. The row stays correct only
      // when a new list carries the updated isCheckboxChecked.
      binding.checkBox.setOnClickListener { onCheckboxClicked() }
      // Listeners are set again on each bind and replace the old ones, so a recycled holder never
      // fires twice.
      binding.button.setOnClickListener { onButtonClicked() }
    }
  }

  class InfoViewHolder(
    private val binding: TextBinding2,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PregnancyAlertRvItem.Info) {
      binding.textView.setText(item.textResId)
    }
  }

  class PlaceholderViewHolder(
    binding: SingleViewBase,
  ) : RecyclerView.ViewHolder(binding.root)

  class ButtonViewHolder(
    private val binding: ActionButtonBinding2,
    private val onButtonClicked: () -> Unit,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PregnancyAlertRvItem.Button) {
      binding.button.setText(item.buttonTitleResId)
      binding.button.setOnClickListener { onButtonClicked() }
    }
  }


}
