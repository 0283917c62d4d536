package pl.lanvovio.dietandtraining.domain.notification.interactor

import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification
import reactive.Disposable
import app.training2.GuideRepository
import app.evnotix.Action

class SubscribeTrainingNotifications(
    private val dataService: GuideRepository
) : Action<(List<TrainingNotification>) -> Unit, Disposable>() {

    override fun run(data: (List<TrainingNotification>) -> Unit): Disposable {
        // On error the callback receives an empty list instead of the error, so callers never see
        // failures.
        return dataService.observeRecordings(
            subscribe = { data(it) },
            onError = {
                data(emptyList())
            }
        )
    }
}
