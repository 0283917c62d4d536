/*
 * Binds one ShareImage to a card. Glide loads the image from its localPath, a check icon appears
 * only while it is selected, and tapping the card reports that image to the listener.
 */
package app.sharing

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ImageCardBinding
import com.bumptech.glide.Glide

class ShareImageViewHolder(
    binding: ImageCardBinding,
    private val listener: ShareImageClickListener,
) : ShareAdapter.ShareElementViewHolder(binding.root) {

    interface ShareImageClickListener {
        fun onImageClick(image: ShareImage)
    }

    private val container: ConstraintLayout = binding.rootLayout
    private val icon: ImageView = binding.image
    private val checkIcon: ImageView = binding.secondImage

    /**
     * Elements that are not a ShareImage leave the card untouched. The click listener is replaced
     * on each bind, so a recycled card reports the image it currently shows.
     */
    override fun bind(element: ShareElement) {
        (element as? ShareImage)?.let { shareImage ->
            container.setOnClickListener { listener.onImageClick(shareImage) }
            Glide.with(container.context).load(shareImage.localPath)
                .into(icon)
            checkIcon.visibility = if (shareImage.selected) View.VISIBLE else View.GONE
        }
    }
}
