package app.survey.domain

import app.evnotix.Action
import kotlinx.coroutines.flow.Flow

class SurveyWithParamsUseCase(private val repository: SurveyRepository) : Action<SurveyWithParamsUseCase.Params, Flow<Any?>>() {
    /**
     * surveyId may be null; forceRefresh and pricingType are forwarded as given.
     */
    class Params(val surveyId: String?, val forceRefresh: Boolean, val pricingType: FallbackType)

    override fun run(params: Params): Flow<Any?> = repository.getSurveyWithParams(params.surveyId, params.forceRefresh, params.pricingType)
}
