/*
 * Holds the mindfulness category list for a pager screen and turns pager events into state and
 * one-off scroll effects. Loading starts at construction and can be retried with ButtonClick.
 * categoriesState goes from Loading to Idle while a request runs, then to Success or Error. A
 * scroll to a category id requested before the list exists is stored and replayed when results
 * arrive. Page selections record the chosen category and log a tap event.
 */
package app.teaser2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.mindfulness.CategoryTapEvent
import app.brilezo.Section
import app.event.ConsumableValue
import app.ext.postDataState
import app.mindfulness4.ChapterListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel

@HiltViewModel
class MindfulnessViewModel @Inject constructor(
    private val getMindfulnessCategoriesUseCase: ChapterListUseCase,
) : BaseViewModel() {

    private val categoriesState: MutableLiveData<UiState> = MutableLiveData(UiState.Loading)
    private val scrollEvents: MutableLiveData<ConsumableValue<PagerEffect>> = MutableLiveData()
    /**
     * A placeholder until the first non-empty list arrives, which replaces it with that list's
     * first category.
     */
    private var selectedCategory: Section = Section.Featured(emptyList())

    // Category id to scroll to once the categories have been loaded.
    private var pendingScrollId: Int? = null

    val categories: LiveData<UiState>
        get() = categoriesState
    val scrollEventsEmmiter: LiveData<ConsumableValue<PagerEffect>>
        get() = scrollEvents

    init {
        loadCategories()
    }

    fun onEvent(event: PagerEvent) {
        when (event) {
            PagerEvent.ButtonClick -> loadCategories()
            is PagerEvent.PageSelected -> selectCategoryAt(event.position)
            is PagerEvent.CategorySelected -> scrollToCategoryId(event.categoryId, event.animated)
        }
    }

    private fun loadCategories() {
        // Idle marks a request in flight, so repeated clicks during loading start no second
        // collection, while the initial Loading value lets init through.
        if (categoriesState.value == UiState.Idle) return
        categoriesState.value = UiState.Idle
        viewModelScope.launch {
            getMindfulnessCategoriesUseCase(Unit).collect { result ->
                if (result.isSuccess) {
                    val categoryList = result.getOrThrow()
                    if (categoryList.isNotEmpty()) {
                        selectedCategory = categoryList.first()
                    }
                    categoriesState.value = UiState.Success(categoryList)
                    // A replayed scroll is never animated. For example, with ids 4, 7 and 9 and
                    // pending id 7, this posts SelectTab(1, animated = false).
                    pendingScrollId?.let { scrollToCategoryId(it, false) }
                } else {
                    categoriesState.value = UiState.Error
                }
            }
        }
    }

    private fun selectCategoryAt(index: Int) {
        val state = categoriesState.value as? UiState.Success ?: return
        // Positions that arrive before a successful load, or that are out of range, are dropped.
        val category = state.categories.getOrNull(index) ?: return
        selectedCategory = category
        navigateToCategory(category)
    }

    private fun scrollToCategoryId(id: Int, smooth: Boolean) {
        val state = categoriesState.value as? UiState.Success
        if (state != null) {
            pendingScrollId = null
            val index = state.categories.indexOfFirst { it.id == id }
            // An id that is not in the list posts nothing, and because the pending id was already
            // cleared it is not tried again.
            if (index == -1) return
            scrollEvents.postDataState(PagerEffect.SelectTab(index, animated = smooth))
            return
        }
        // Before loading finishes, only animated requests are remembered. A later request
        // overwrites an earlier one, and non-animated requests are dropped.
        if (smooth) {
            pendingScrollId = id
        }
    }

    private fun navigateToCategory(category: Section) {
        log(
            CategoryTapEvent(
                currentCategory = selectedCategory,
                selectedCategory = category,
            ))
    }
}
