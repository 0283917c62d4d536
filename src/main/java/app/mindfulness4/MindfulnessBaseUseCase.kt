/*
 * An abstract FlowUseCase with Unit input and section-list output, which forwards its dispatcher
 * to FlowUseCase.
 */
package app.mindfulness4

import app.brilezo.Section
import app.evnotix.FlowUseCase
import feed.ContentRepository
import kotlinx.coroutines.CoroutineDispatcher

abstract class MindfulnessBaseUseCase(
    private val mindfulnessCategoriesRepository: ContentRepository,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, List<Section>>(dispatcher)
