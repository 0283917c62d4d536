/*
 * Exposes the repository's event flow as a SurveyFlowSource, returning it directly.
 */
package app.survey.domain

class SurveyFlowProvider(private val repository: PricingApi): SurveyFlowSource {
    override fun invoke() = repository.getEventFlow()
}
