/*
 * Hands the callback every list that the repository's program asset stream emits, cast to
 * TrainingNotification, and hands it an empty list on error. The returned Disposable ends the
 * subscription.
 */
package pl.lanvovio.dietandtraining.domain.notification.interactor

import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification
import io.reactivex.disposables.Disposable
import app.training2.GuideRepository
import app.evnotix.Action
import javax.inject.Inject

class SubscribeTrainingNotifications @Inject constructor(
    private val dataService: GuideRepository
) : Action<(List<TrainingNotification>) -> Unit, Disposable>() {

    override fun run(data: (List<TrainingNotification>) -> Unit): Disposable {
        return dataService.observeProgramAssets(
            onNext = { @Suppress("UNCHECKED_CAST") data(it as List<TrainingNotification>) },
            onError = {
                data(emptyList())
            }
        )
    }
}
