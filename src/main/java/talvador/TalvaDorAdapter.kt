/*
 * Shows a list of ContentItem values in a RecyclerView, with one row layout for each item subtype.
 * ListAdapter compares each submitted list through DiffCallback. getItemViewType turns an item's
 * subtype into an integer, onCreateViewHolder inflates the binding and holder for that integer,
 * and onBindViewHolder casts the item back to the subtype the holder expects. The two click
 * lambdas given to the constructor are shared by the checkbox rows and the button rows.
 */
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
import app.databinding.SingleTextBaseBinding
import app.databinding.SingleViewBase
import app.databinding.TextBinding2
import androidx.databinding.DataBindingUtil
import api.operations.LayoutIds
import app.content.ContentItem

/**
 * Both callbacks take no arguments, so a click does not tell the caller which row or item it came
 * from.
 */
class TalvaDorAdapter(
  private val onCheckboxClicked: () -> Unit,
  private val onButtonClicked: () -> Unit,
) : ListAdapter<ContentItem, RecyclerView.ViewHolder>(DiffCallback) {

  private companion object

  /**
   * Two items count as the same row when their hash codes match, and as unchanged when equals
   * holds. If hashCode depends on every field, any change to a field gives a new hash, and the row
   * is handled as removed and reinserted rather than updated in place.
   */
  private object DiffCallback : DiffUtil.ItemCallback<ContentItem>() {

    override fun areItemsTheSame(
      oldItem: ContentItem,
      newItem: ContentItem,
    ) = hasSameHashCode(oldItem = oldItem, newItem = newItem)

    override fun areContentsTheSame(
      oldItem: ContentItem,
      newItem: ContentItem,
    ) = hasEqualContents(oldItem = oldItem, newItem = newItem)

    fun hasSameHashCode(oldItem: ContentItem, newItem: ContentItem): Boolean =
      oldItem.hashCode() == newItem.hashCode()

    fun hasEqualContents(oldItem: ContentItem, newItem: ContentItem): Boolean = oldItem == newItem
  }

  /**
   * These numbers must match the branches in onCreateViewHolder. For example, a Checkbox gives 3,
   * which creates a CheckboxViewHolder, and onBindViewHolder then casts the item back to
   * ContentItem.Checkbox. Any other subtype throws IllegalStateException.
   */
  override fun getItemViewType(position: Int): Int = when (getItem(position)) {
    is ContentItem.PromotionalHeader -> 0
    is ContentItem.Header -> 1
    is ContentItem.Point -> 2
    is ContentItem.Checkbox -> 3
    is ContentItem.Info -> 4
    is ContentItem.EmptyItem -> 5
    is ContentItem.Button -> 6
    else -> error("There is no ViewType for such a RvItem")
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // PlaceholderViewHolder has no branch here, so EmptyItem rows (type 5) show their layout as
    // inflated, with nothing bound.
    when (holder) {
      is PromotionalHeaderViewHolder -> holder.bind(getItem(position) as ContentItem.PromotionalHeader)
      is HeaderViewHolder -> holder.bind(getItem(position) as ContentItem.Header)
      is PointViewHolder -> holder.bind(getItem(position) as ContentItem.Point)
      is CheckboxViewHolder -> holder.bind(getItem(position) as ContentItem.Checkbox)
      is InfoViewHolder -> holder.bind(getItem(position) as ContentItem.Info)
      is ButtonViewHolder -> holder.bind(getItem(position) as ContentItem.Button)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    LayoutInflater.from(parent.context).let {
      when (viewType) {
        // The binding type returned by DataBindingUtil.inflate is inferred from the
        // SingleTextBaseBinding parameter of PromotionalHeaderViewHolder.
        0 -> PromotionalHeaderViewHolder(DataBindingUtil.inflate(it, LayoutIds.pregnancy_alert_promotional_header, parent, false))
        1 -> HeaderViewHolder(FooterTextLayoutBinding.inflate(it, parent, false))
        2 -> PointViewHolder(LinearLabelBinding.inflate(it, parent, false))
        // Checkbox rows receive both callbacks because the row holds a checkbox and a button.
        3 -> CheckboxViewHolder(ButtonCheckBinding.inflate(it, parent, false), onCheckboxClicked, onButtonClicked)
        4 -> InfoViewHolder(TextBinding2.inflate(it, parent, false))
        5 -> PlaceholderViewHolder(SingleViewBase.inflate(it, parent, false))
        6 -> ButtonViewHolder(ActionButtonBinding2.inflate(it, parent, false), onButtonClicked)
        else -> error("There is no ViewHolder for such a ViewType")
      }
    }

  class PromotionalHeaderViewHolder(
    private val binding: SingleTextBaseBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ContentItem.PromotionalHeader) {
      binding.textView.setText(item.textResId)
    }

  }

  class HeaderViewHolder(
    private val binding: FooterTextLayoutBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ContentItem.Header) {
      binding.textView.setText(item.textResId)
    }
  }

  class PointViewHolder(
    private val binding: LinearLabelBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ContentItem.Point) {
      binding.labelText.setText(item.text)
    }
  }

  class CheckboxViewHolder(
    private val binding: ButtonCheckBinding,
    private val onCheckboxClicked: () -> Unit,
    private val onButtonClicked: () -> Unit,
  ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holders are recycled between items, so the checked state, the text, the enabled flag and
     * every listener are set again on each bind.
     */
    fun bind(item: ContentItem.Checkbox) {
      binding.checkBox.isChecked = item.isCheckboxChecked
      binding.labelText.setText(item.textResId)
      binding.button.isEnabled = item.isButtonEnabled

      // Tapping the label acts like tapping the checkbox
      binding.labelText.setOnClickListener { binding.checkBox.callOnClick() }
      // Label taps reach this listener too through callOnClick, so onCheckboxClicked runs for taps
      // on either view.
      binding.checkBox.setOnClickListener { onCheckboxClicked() }
      binding.button.setOnClickListener { onButtonClicked() }
    }
  }

  class InfoViewHolder(
    private val binding: TextBinding2,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ContentItem.Info) {
      binding.textView?.setText(item.textResId)
    }
  }

  /**
   * This holder keeps no reference to the binding and only supplies its root view.
   */
  class PlaceholderViewHolder(
    binding: SingleViewBase,
  ) : RecyclerView.ViewHolder(binding.root)

  class ButtonViewHolder(
    private val binding: ActionButtonBinding2,
    private val onButtonClicked: () -> Unit,
  ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The title and the listener are set again on each bind because the holder may have shown
     * another button item before.
     */
    fun bind(item: ContentItem.Button) {
      binding.button.setText(item.buttonTitleResId)
      binding.button.setOnClickListener { onButtonClicked() }
    }
  }


}
