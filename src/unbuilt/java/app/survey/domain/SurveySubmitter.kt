package app.survey.domain

/**
 * Submission is suspending and any failure from the repository propagates to the caller.
 */
class SurveySubmitter(private val repository: PricingApi) {
    suspend fun submit() {
        repository.recordPricingEvent()
    }
}
