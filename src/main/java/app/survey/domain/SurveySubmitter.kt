/*
 * Suspends until the repository's recordPricingEvent call returns.
 */
package app.survey.domain

import javax.inject.Inject

class SurveySubmitter @Inject constructor(private val repository: PricingApi) {
    suspend fun submit() {
        repository.recordPricingEvent()
    }
}
