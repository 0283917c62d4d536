/*
 * Action that passes a FallbackType to the repository and returns its fallback pricing Flow
 * unchanged.
 */
package app.survey.domain

import app.evnotix.Action
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pricing4.PricingTemplateData

class GetSurveyUseCase @Inject constructor(private val repository: PricingApi) : Action<FallbackType, Flow<PricingTemplateData>>() {
    override fun run(params: FallbackType): Flow<PricingTemplateData> = repository.getFallbackPricingFlow(params)
}
