package app.survey.domain

import app.evnotix.Action
import kotlinx.coroutines.flow.Flow

/**
 * Passes the fallback type straight to the repository and returns its flow unchanged.
 */
class GetSurveyUseCase(private val repository: SurveyRepository) : Action<FallbackType, Flow<Any?>>() {
    override fun run(params: FallbackType): Flow<Any?> = repository.getSurveyFlow(params)
}
