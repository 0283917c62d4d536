/*
 * Turns the presenter's list of share elements into RecyclerView rows. getItemViewType maps a
 * ShareHeader to type 0 and a ShareImage to type 1, onCreateViewHolder inflates the holder for
 * that type, and onBindViewHolder passes the element at the same position to the holder's bind.
 * Header taps reach the listener as onHeaderClick, and image taps reach it as onImageSelected with
 * the tapped image. The type numbers in the two methods must stay in step.
 */
package app.sharing

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.operations.LayoutIds
import app.databinding.ConstraintImageBinding
import app.databinding.ImageCardBinding

class ShareAdapter(
    var shareElements: List<ShareElement>,
    val listener: ShareAdapterListener
) :
    RecyclerView.Adapter<ShareAdapter.ShareElementViewHolder>() {

    companion object {
        /**
         * Implemented by the adapter's owner; both callbacks fire from the click handlers built in
         * onCreateViewHolder.
         */
        interface ShareAdapterListener {
            fun onImageSelected(image: ShareImage)
            fun onHeaderClick()
        }
    }

    /**
     * A viewType other than 0 or 1 throws. getItemViewType only returns those two values and
     * throws on any other element itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareElementViewHolder {
        return when (viewType) {
            0 -> PhotoViewHolder(
                ConstraintImageBinding.inflate(
                    parent.context.getSystemService(LAYOUT_INFLATER_SERVICE)
                            as LayoutInflater,
                    parent,
                    false
                ),
                object : PhotoViewHolder.ClickListener {
                    override fun onClick() {
                        listener.onHeaderClick()
                    }
                }
            )

            1 -> ShareImageViewHolder(
                DataBindingUtil.inflate<ImageCardBinding>(
                    parent.context.getSystemService(LAYOUT_INFLATER_SERVICE)
                            as LayoutInflater,
                    LayoutIds.item_share_image,
                    parent,
                    false
                ),
                object : ShareImageViewHolder.ShareImageClickListener {
                    override fun onImageClick(image: ShareImage) {
                        listener.onImageSelected(image)
                    }
                }
            )

            else -> {
                throw IllegalArgumentException("No such type")
            }
        }
    }

    override fun getItemCount(): Int {
        return shareElements.size
    }

    override fun getItemViewType(position: Int): Int {
        val shareElement = shareElements[position]
        return when (shareElement) {
            is ShareHeader -> 0
            is ShareImage -> 1
            else -> throw IllegalArgumentException("No such type")
        }
    }

    /**
     * The list is read by position on every bind, so each holder gets whatever element is
     * currently at that index.
     */
    override fun onBindViewHolder(holder: ShareElementViewHolder, position: Int) {
        holder.bind(shareElements[position])
    }

    /**
     * Common base for both holders, so onBindViewHolder can call bind without knowing the subtype;
     * each subclass casts the element itself.
     */
    abstract class ShareElementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(shareElement: ShareElement)
    }
}
