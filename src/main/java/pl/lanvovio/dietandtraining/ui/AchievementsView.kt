/*
 * Custom card view that shows achievements as one horizontal row of items in a RecyclerView. The
 * layout is inflated and attached in init, which also wires a click on the subtitle to the
 * listener and makes the container visible. Callers push the list through setData, which hands it
 * to the adapter and then hides the container. Any number of setData calls replace the items each
 * time. The listener is optional and may be swapped or cleared at any time.
 */
package pl.lanvovio.dietandtraining.ui

import app.achievements.AchievementModel
import app.preferences2.MessagesAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.CardListBinding
import app.ext.invisible
import app.ext.visible
import api.operations.BindingIds
import api.operations.LayoutIds

class AchievementsView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {


    companion object {
        interface AchievementsListener {
            fun onActionClicked()
        }
    }

    private val binding: CardListBinding
    private var listener: AchievementsListener? = null

    /**
     * Lazy, but first read in init when it is attached to the list, so it is built during
     * construction.
     */
    private val adapter: MessagesAdapter by lazy {
        object : MessagesAdapter(LayoutIds.itemAchievement, BindingIds.variableId) {
            init {
                // Stable ids let the list keep item identity across setItems calls, so each
                // achievement id must be unique in one list.
                setHasStableIds(true)
            }

            /**
             * Casts each item to AchievementModel, so every item passed in must be one or the cast
             * throws.
             */
            override fun getItemId(position: Int): Long {
                val model = getItem(position)
                return (model as AchievementModel).id.toLong()
            }
        }
    }


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CardListBinding.inflate(inflater, this, true)

        // ROW with NOWRAP puts all items on a single horizontal line, with no wrapping onto new
        // rows.
        binding.list.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.NOWRAP)
        binding.list.adapter = adapter

        // With no listener set, the click does nothing.
        binding.subtitleText.setOnClickListener { listener?.onActionClicked() }
        showLoading()
    }


    private fun hideLoading() {
        binding.container.invisible()
    }


    private fun showLoading() {
        binding.container.visible()
    }


    /**
     * Replaces the items, then makes the container invisible, reversing the state set in init.
     */
    fun setData(achievements: List<AchievementModel>) {
        adapter.setItems(achievements)
        hideLoading()
    }


    fun setListener(listener: AchievementsListener?) {
        this.listener = listener

    }
}
