/*
 * Adapter for a grouped program screen whose rows are an optional notification header, an optional
 * title and a list of category appearances. buildItems merges these into one list again on every
 * count, type and bind lookup. setCategories replaces the data and refreshes every row, while
 * setHeader notifies only position 0. Each row's view type comes from its tile style and size:
 * type 4 gets a grouped holder, and every other type gets a category holder with its own recycled
 * view pool.
 */
package app.program.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.operations.AppResources.LayoutIds
import app.databinding.CountListBinding
import app.databinding.ListEmptyBaseBinding
import app.program.list.CategoryViewHolder
import app.program.ui.ProgramsGroupAdapter.ProgramActions.ProgramActionsListener
import app.tiles.AppearanceProvider
import app.tiles.AppearanceProvider.Appearance
import pl.lanvovio.dietandtraining.ui.trainings.model.program.TrainingProgramNotifications as ProgramNotifications
import app.tiles.TileSize
import app.tiles.TileType
import app.tiles.TitleItem
import app.tiles.TrainingProgramCategory
import app.tiles.TrainingProgramMetadata
import app.training.notification.TrainingNotificationAdapter.ItemActionListener

abstract class ProgramsGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Named companion holding the spacing constant and the listener contract that both holder
     * kinds receive; the listener also extends ItemActionListener.
     */
    companion object ProgramActions {
        const val DEFAULT_SPACING = 8

        interface ProgramActionsListener : ItemActionListener {
            fun openProgram(program: TrainingProgramMetadata)
            fun openProgramById(programId: Int)
            fun getActiveProgramId(): Int
            fun onProgramsLoaded(programs: List<TrainingProgramMetadata>)
            fun onFiltersClicked()
            fun onNotificationClicked(notificationId: Int)
        }
    }

    private var categories: List<AppearanceProvider> = listOf()
    private var titleItem: TitleItem? = null
    private var headerItem: ProgramNotifications? = null
    private var selectedId: Int? = null

    protected abstract fun getListener(): ProgramActionsListener

    /**
     * Style-to-type mapping for large tiles; grouped, filter and notification styles share numbers
     * with the normal-size mapping, so only normal, special and dark tiles differ by size.
     */
    private fun viewTypeNormal(it: Appearance): Int = when (it.style) {
            TileType.NORMAL -> 0
            TileType.SPECIAL -> 1
            TileType.DARK_TILE -> 7
            TileType.GROUPED -> 4
            TileType.FILTER -> 5
            TileType.NOTIFICATIONS -> 8
        }

    private fun viewTypeAlt(it: Appearance): Int = when (it.style) {
            TileType.NORMAL -> 2
            TileType.SPECIAL -> 3
            TileType.DARK_TILE -> 6
            TileType.GROUPED -> 4
            TileType.FILTER -> 5
            TileType.NOTIFICATIONS -> 8
        }

    // Header first, then the title, then the categories; absent entries are skipped
    protected fun buildItems(): List<Any> {
        val items = mutableListOf<Any?>()
        items.add(headerItem)
        items.add(titleItem)
        items.addAll(categories)
        return items.filterNotNull()
    }

    /**
     * Returns early when neither the selected id nor the list hash differs, so a new name alone is
     * ignored. Equal-content lists count as unchanged. A null name keeps the previous title
     * instead of clearing it.
     */
    fun setCategories(programCategoryId: Int?, categories: List<AppearanceProvider>, name: String?) {
        val catChanged = selectedId != programCategoryId
        val typeChanged = this.categories.hashCode() != categories.hashCode()
        if (!catChanged && !typeChanged) { return }
        selectedId = programCategoryId
        this.categories = categories
        name?.let { titleItem = TitleItem(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return buildItems().size
    }

    // Normal-sized tiles use the alternative view types, large tiles the normal ones
    override fun getItemViewType(position: Int): Int {
        val appearance = (buildItems()[position] as AppearanceProvider).appearance
        return if (appearance != null && appearance.size == TileSize.NORMAL) {
            viewTypeAlt(appearance)
        } else if (appearance != null && appearance.size == TileSize.LARGE) {
            viewTypeNormal(appearance)
        } else {
            9
        }
    }

    /**
     * Returns whether a notification was sent. The header sits at position 0 because buildItems
     * puts it first. Null replacing null returns false without notifying, and an equal non-null
     * tile also returns false through the last branch.
     */
    fun setHeader(tile: ProgramNotifications?): Boolean {
        val prev = headerItem
        var hasChanged = false
        headerItem = tile
        if (tile != null || prev != null) {
            hasChanged = true
            if (tile != null && prev == null) {
                notifyItemInserted(0)
            } else if (tile == null && prev != null) {
                notifyItemRemoved(0)
            } else if (tile != prev) {
                notifyItemChanged(0)
            } else {
                hasChanged = false
            }
        }
        return hasChanged
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows that are not TrainingProgramCategory, such as the header and the title, stay
        // unbound, and so do holders that are not BaseViewHolder.
        val fexViewsItem = buildItems()[position] as? TrainingProgramCategory ?: return
        if (holder !is BaseViewHolder) return
        holder.bind(fexViewsItem)
    }

    /**
     * Every view type but the grouped one gets the category holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        4 -> {
            val itemBinding = DataBindingUtil.inflate(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                LayoutIds.groupedCategoryItem, parent, false) as ListEmptyBaseBinding
            GroupedCategoryHolder(itemBinding, getListener())
        }
        else -> {
            // The category twins (normal, large, progress, carousel) are one holder, CategoryViewHolder.
            val itemBinding = CountListBinding.inflate(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, parent, false)
            // The last flag is true for view types 1 and 3, the SPECIAL style in large and normal
            // sizes.
            CategoryViewHolder(itemBinding, getListener(), RecyclerView.RecycledViewPool(), viewType == 1 || viewType == 3)
        }
    }
}
