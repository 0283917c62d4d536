package app.teaser2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.mindfulness.CategoryTapEvent
import app.chapters.ChapterList
import app.ext.postDataState
import app.mindfulness4.ChapterListUseCase
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel

class MindfulnessViewModel(
    private val getMindfulnessCategoriesUseCase: ChapterListUseCase,
) : BaseViewModel() {

    private val categoriesState: MutableLiveData<CategoriesState> = MutableLiveData(CategoriesState.Loading)
    private val scrollEvents: MutableLiveData<ScrollRequest> = MutableLiveData()
    private var selectedCategory: ChapterList = ChapterList.Featured(emptyList())

    // Category id to scroll to once the categories have been loaded.
    private var pendingScrollId: Int? = null

    val categories: LiveData<CategoriesState>
        get() = categoriesState
    val scrollEventsEmmiter: LiveData<ScrollRequest>
        get() = scrollEvents

    init {
        loadCategories()
    }

    fun onEvent(event: MindfulnessEvent) {
        when (event) {
            MindfulnessEvent.Reload -> loadCategories()
            is MindfulnessEvent.SelectCategory -> selectCategoryAt(event.index)
            is MindfulnessEvent.ScrollToCategory -> scrollToCategoryId(event.id, event.smooth)
        }
    }

    private fun loadCategories() {
        // Idle marks a load in progress; a second Reload while one is running is ignored.
        if (categoriesState.value == CategoriesState.Idle) return
        categoriesState.value = CategoriesState.Idle
        viewModelScope.launch {
            getMindfulnessCategoriesUseCase.execute(Unit).collect { result ->
                if (result.isSuccess) {
                    val categoryList = result.getOrThrow()
                    if (categoryList.isNotEmpty()) {
                        // On an empty list the previous selection is kept.
                        selectedCategory = categoryList.first()
                    }
                    categoriesState.value = CategoriesState.Success(categoryList)
                    // Replays a scroll requested before the list arrived; scrollToCategoryId
                    // clears the pending id.
                    pendingScrollId?.let { scrollToCategoryId(it, false) }
                } else {
                    categoriesState.value = CategoriesState.Error
                }
            }
        }
    }

    private fun selectCategoryAt(index: Int) {
        // Selection is ignored until categories are loaded, and an out-of-range index is ignored
        // too.
        val state = categoriesState.value as? CategoriesState.Success ?: return
        val category = state.items.getOrNull(index) ?: return
        // selectedCategory is already the new category here, so the logged event gets the same
        // value as previous and selected.
        selectedCategory = category
        navigateToCategory(category)
    }

    private fun scrollToCategoryId(id: Int, smooth: Boolean) {
        val state = categoriesState.value as? CategoriesState.Success
        if (state != null) {
            // Cleared before the lookup, so an unknown id is dropped rather than retried on the
            // next load.
            pendingScrollId = null
            val index = state.items.indexOfFirst { it.id == id }
            if (index == -1) return
            // The request is posted, so it reaches observers asynchronously; a smooth request
            // becomes immediate = false.
            scrollEvents.postDataState(ScrollRequest(index, immediate = !smooth))
            return
        }
        // Before the list loads, only smooth requests are kept for later; non-smooth ones are
        // dropped.
        if (smooth) {
            pendingScrollId = id
        }
    }

    private fun navigateToCategory(category: ChapterList) {
        logEvent(
            CategoryTapEvent(
                previous = selectedCategory,
                selected = category,
            ))
    }
}
