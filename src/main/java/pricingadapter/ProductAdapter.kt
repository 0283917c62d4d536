/*
 * A ListAdapter diffs submitted product lists by id and equality, inflates one card binding per
 * row and fills it through bindProduct. bindProduct paints the card from the chosen state config
 * and takes the texts from the product and the shared discount. Selecting another product means
 * submitting a list whose isSelected flags changed. The diff then rebinds only those rows, each
 * with its other config.
 */
package pricingadapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardLayoutBinding2
import app.ext.setStrikethroughText
import app.ext.setTextOrHide
import pricing4.PricingTemplateData.Product

/**
 * The products of a pricing template as bars (item_pricing_template_1_bar). [discount] is the pricing's discount,
 * which the old price and the tag text are worked out from; a product flagged isSelected is drawn with
 * [selectedConfig], the others with [defaultConfig]. A tap on a bar hands its product to [onClick].
 */
class ProductAdapter(
    private val discount: Int,
    private val defaultConfig: Product.StateConfig,
    private val selectedConfig: Product.StateConfig,
    private val onClick: (Product) -> Unit,
) : ListAdapter<Product, ProductAdapter.ViewHolder>(ProductDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CardLayoutBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        holder.binding.bindProduct(product, discount, if (product.isSelected) selectedConfig else defaultConfig)
        // The listener captures the product bound now, so a row reused for another product reports
        // the new one after its next bind.
        holder.binding.root.setOnClickListener { onClick(product) }
    }

    class ViewHolder(val binding: CardLayoutBinding2) : RecyclerView.ViewHolder(binding.root)

    object ProductDiff : DiffUtil.ItemCallback<Product>() {
        /**
         * Rows are matched by id, so a product whose fields change keeps its row and is only
         * rebound.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id
        /**
         * Equality includes isSelected, so flipping the selection counts as a content change and
         * triggers the rebind that swaps the config.
         */
        override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
    }
}

/** Fills one product bar: title, description, tag, old and current price, and the price per period if shown. */
fun CardLayoutBinding2.bindProduct(product: Product, discount: Int, config: Product.StateConfig) {
    // The bar's gradient runs from barBackgroundGradientFrom at the left edge to
    // barBackgroundGradientTo at the right.
    container.background = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(config.barBackgroundGradientFrom, config.barBackgroundGradientTo)
    )
    cardView.strokeColor = config.borderColor
    // A null width or elevation keeps the card's current value: the layout's, or the one an
    // earlier bind set on a recycled row.
    config.borderWidth?.let { cardView.strokeWidth = it }
    config.elevation?.let { cardView.cardElevation = it.toFloat() }
    titleView.text = product.title
    titleView.setTextColor(config.barTitleColor)
    subtitleView.setTextOrHide(product.description)
    subtitleView.setTextColor(config.descriptionColor)
    discountView.setTextOrHide(product.formatRawTag(discount))
    discountView.setTextColor(product.tagTextColor)
    discountView.background = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(product.tagGradientFrom, product.tagGradientTo)
    )
    originalPriceView.setStrikethroughText(product.getOldPriceText(discount))
    originalPriceView.setTextColor(config.oldPriceColor)
    priceView.text = product.getPriceText()
    priceView.setTextColor(config.newPriceColor)
    footerView.setTextOrHide(if (product.showPricePerPeriod) product.getPricePerDayText() else null)
    footerView.setTextColor(config.pricePerPeriodColor)
}
