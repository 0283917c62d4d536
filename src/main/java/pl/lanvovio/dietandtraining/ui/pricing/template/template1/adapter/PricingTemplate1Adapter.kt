/*
 * Binds pricing products into a RecyclerView. One layout is chosen for the whole list from its
 * size, and each item is coloured by whether it is selected. The fragment passes the list through
 * setItems, which redraws everything. onCreateViewHolder inflates by view type, onBindViewHolder
 * picks the state config and the binder, and a tap reports the product back. The discount is fixed
 * per adapter and feeds the tag and old-price texts.
 */
package pl.lanvovio.dietandtraining.ui.pricing.template.template1.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.CardLayoutBinding2
import app.databinding.CardListItemBinding2
import app.ext.setStrikethroughText
import app.ext.setTextOrHide
import pricing4.PricingTemplateData.Product
import pricingadapter.bindProduct

/**
 * Template 1's products: side by side as cards (item_pricing_template_1_card) while there are at most two, else
 * stacked as bars (item_pricing_template_1_bar), as the fragment lays them out in a row or a column. A product
 * flagged isSelected is drawn with [selectedConfig], the others with [defaultConfig]; a tap hands it to [onClick].
 */
class PricingTemplate1Adapter(
    private val discount: Int,
    private val defaultConfig: Product.StateConfig,
    private val selectedConfig: Product.StateConfig,
    private val onClick: (Product) -> Unit,
) : RecyclerView.Adapter<PricingTemplate1Adapter.ViewHolder>() {

    private var items: List<Product> = emptyList()

    /**
     * Replaces the list and refreshes every row, because the view type of all rows changes when
     * the count crosses two.
     */
    fun setItems(products: List<Product>) {
        items = products
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The type depends on the list size, not the position: with 2 products both are cards, with 3
     * all three are bars.
     */
    override fun getItemViewType(position: Int) = if (items.size > 2) TYPE_BAR else TYPE_CARD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // TYPE_BAR inflates CardLayoutBinding2, which onBindViewHolder binds with bindProduct;
        // TYPE_CARD inflates CardListItemBinding2 for bindCard.
        return ViewHolder(
            if (viewType == TYPE_BAR) CardLayoutBinding2.inflate(inflater, parent, false)
            else CardListItemBinding2.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]
        // Selection is read from the product itself, so a new selection shows only after updated
        // products are passed to setItems.
        val config = if (product.isSelected) selectedConfig else defaultConfig
        when (val binding = holder.binding) {
            is CardLayoutBinding2 -> binding.bindProduct(product, discount, config)
            is CardListItemBinding2 -> binding.bindCard(product, config)
        }
        holder.binding.root.setOnClickListener { onClick(product) }
    }

    private fun CardListItemBinding2.bindCard(product: Product, config: Product.StateConfig) {
        titleText.setTextOrHide(product.formatRawTag(discount))
        titleText.setTextColor(product.tagTextColor)
        // The header gradient runs left to right and the card's top to bottom, each between the
        // config's from and to colours.
        titleText.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(config.cardHeaderGradientFrom, config.cardHeaderGradientTo)
        )
        cardView.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(config.cardBackgroundGradientFrom, config.cardBackgroundGradientTo)
        )
        cardView.strokeColor = config.borderColor
        // A null border width or elevation leaves the card's existing value unchanged.
        config.borderWidth?.let { cardView.strokeWidth = it }
        config.elevation?.let { cardView.cardElevation = it.toFloat() }
        subtitleText.text = product.title
        subtitleText.setTextColor(config.cardTitleColor)
        labelText.setStrikethroughText(product.getOldPriceText(discount))
        labelText.setTextColor(config.oldPriceColor)
        valueText.text = product.getPriceText()
        valueText.setTextColor(config.newPriceColor)
        // The per-day price is passed only when the product asks for it; otherwise setTextOrHide
        // gets null.
        unitText.setTextOrHide(if (product.showPricePerPeriod) product.getPricePerDayText() else null)
        unitText.setTextColor(config.pricePerPeriodColor)
        noteText.setTextOrHide(product.description)
        noteText.setTextColor(config.descriptionColor)
    }

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_CARD = 0
        const val TYPE_BAR = 1
    }
}
