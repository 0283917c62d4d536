/*
 * Shows a fixed list of articles in a RecyclerView, one row per article, and reports taps on a
 * row's primary text to the listener. Each view holder gets its click handler once, when it is
 * created. At tap time the handler looks up the article by the holder's current position, so a
 * recycled holder reports the article it now shows.
 */
package fasting.articles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListRowBinding

class FastingArticleAdapter(
    private val data: List<ValtaRiaCounterArticle>,
    private val listener: OnItemClickListener
):RecyclerView.Adapter<FastingArticleAdapter.ArticleViewHolder>() {

    interface OnItemClickListener{
        fun onItemClick(item: ValtaRiaCounterArticle)
    }

    class ArticleViewHolder(private val binding: ListRowBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: ValtaRiaCounterArticle){
            with(binding){
                // The article title goes into the secondary text and the button text into the
                // primary text, which is the view that takes clicks.
                secondaryText.text = item.title
                primaryText.text = item.buttonText
            }
        }
    }

    private fun handleItemClick(holder: ArticleViewHolder, unused: View) {
        // bindingAdapterPosition is NO_POSITION (-1) during removal or before layout; such a click
        // is ignored.
        val item = data.getOrNull(holder.bindingAdapterPosition) ?: return
        listener.onItemClick(item)
    }

    /**
     * The view type is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, unused: Int): ArticleViewHolder {
        val inflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ListRowBinding.inflate(inflater, parent, false)
        return ArticleViewHolder(binding).also {
            binding.primaryText.setOnClickListener { view -> handleItemClick(it, view) }
        }
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) =
        holder.bind(data[position])

    override fun getItemCount(): Int = data.size
}
