/*
 * Custom view that shows one profile feed article through a data-binding layout. Its binding is
 * created lazily, so the layout is inflated and attached only on the first call to setData or
 * setListener. Before either call, the view has no children. The article goes to the binding
 * through setCallbacks, and the listener goes through setClickListener.
 */
package pl.lanvovio.dietandtraining.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.FeedLayoutBinding
import fitness.model.ProfileData
import api.operations.LayoutIds

class FeedView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {


    companion object {
        interface FeedListener {
            fun onLikeClicked()
            fun onImageClicked(position: Int)
        }
    }

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view on first access.
     */
    private val binding: FeedLayoutBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DataBindingUtil.inflate<FeedLayoutBinding>(inflater, LayoutIds.view_profile_feed, this, true)
    }
    private var listener: FeedListener? = null

    fun setData(article: ProfileData.Article) {
        // Hands the article to the binding variable exposed as setCallbacks.
        binding.setCallbacks(article)
    }


    fun setListener(listener: FeedListener?) {
        this.listener = listener
        // Passing null also clears the binding's listener, not just the field.
        binding.setClickListener(listener)
    }
}
