/*
 * Action that unpacks Params into the arguments of getPricingFlow and returns the repository's
 * Flow as is.
 */
package app.survey.domain

import app.evnotix.Action
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pricing4.PricingTemplateData

class SurveyWithParamsUseCase @Inject constructor(private val repository: PricingApi) : Action<SurveyWithParamsUseCase.Params, Flow<PricingTemplateData>>() {
    /**
     * surveyId may be null and is passed through to the repository unchanged.
     */
    class Params(val surveyId: String?, val forceRefresh: Boolean, val pricingType: FallbackType)

    override fun run(params: Params): Flow<PricingTemplateData> = repository.getPricingFlow(params.surveyId, params.forceRefresh, params.pricingType)
}
