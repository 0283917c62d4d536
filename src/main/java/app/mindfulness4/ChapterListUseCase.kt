package app.mindfulness4

import app.brilezo.BrileZoCategory
import app.brilezo.Section
import app.brilezo.Section.Featured
import app.evnotix.LiveItemsUseCase
import app.livestream2.LiveStream
import feed.ContentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import pl.lanvovio.dietandtraining.architecture.billing.usecase.ObservePaymentSuccessUseCase
import javax.inject.Inject
import javax.inject.Named

class ChapterListUseCase @Inject constructor(
    private val observeEvnoTixUseCase: LiveItemsUseCase,
    private val observePaymentSuccessUseCase: ObservePaymentSuccessUseCase,
    private val mindfulnessCategoriesRepository: ContentRepository,
    @Named("io") ioDispatcher: CoroutineDispatcher,
) : MindfulnessBaseUseCase(mindfulnessCategoriesRepository, ioDispatcher) {

    /**
     * combine emits nothing until both the categories flow and the teaser flow have emitted once.
     */
    override fun createFlow(parameters: Unit) = combine(
        flow {
            // The first emission comes from an immediate refresh, so the list does not wait for a
            // payment.
            emit(mindfulnessCategoriesRepository.refresh())
            // Reload the categories after every successful payment
            observePaymentSuccessUseCase.invoke(Unit).collect(CategoriesFlowCollector(this))
        },
        observeEvnoTixUseCase(LiveStream.LiveStreamType.NON_TRAINING)
    ) { categories, teaser ->
        teaser?.let {
            // This is true only when some section is an BrileZoCategory. Without one, the
            // teaser is never inserted.
            if (categories.containLockedItems()) {
                categories.addHeadersToItems(it)
            } else {
                categories
            }
        } ?: categories
    }

    // Puts the teaser item first in every featured and archived lives section
    private fun List<Section>.addHeadersToItems(teaser: LiveStream) = map {
        when (it) {
            is Featured -> {
                // This edits a copy of the items, so the list emitted upstream stays unchanged.
                // add(0) shifts existing items down by one.
                it.copy(items = it.items.toMutableList().apply { add(0, ItemMapper.toItem(teaser)) })
            }
            is BrileZoCategory -> {
                it.copy(items = it.items.toMutableList().apply { add(0, ItemMapper.toItem(teaser)) })
            }
            else -> it
        }
    }

    /**
     * This checks only for an BrileZoCategory section, not any per-item lock state.
     */
    private fun List<Section>.containLockedItems() =
        filterIsInstance<BrileZoCategory>().any()

    private inner class CategoriesFlowCollector(
        private val collector: FlowCollector<List<Section>>
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // Each payment success triggers a full refresh, and its result is emitted downstream.
            collector.emit(mindfulnessCategoriesRepository.refresh())
        }
    }
}
