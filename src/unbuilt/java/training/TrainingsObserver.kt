package training

import app.evnotix.Action
import app.tiles.TrainingProgramMetadata
import app.training2.GuideRepository
import io.reactivex.disposables.Disposable

/**
 * Use case that subscribes to training program metadata.
 */
class TrainingsObserver(
    private val trainingsDataService: GuideRepository,
) : Action() {
    fun subscribeTrainings(callbacks: Callbacks): Disposable =
        trainingsDataService.observeChannelList(
            { trainingProgramMetadata: TrainingProgramMetadata? ->
                if (trainingProgramMetadata != null) {
                    callbacks.onNext.invoke(trainingProgramMetadata)
                } else {
                    callbacks.onError.invoke()
                }
            },
        ) { callbacks.onError.invoke() }

    override fun run(params: Any?): Any? = subscribeTrainings(params as Callbacks)

    class Callbacks(
        val onNext: (TrainingProgramMetadata) -> Unit,
        val onError: () -> Unit,
    )
}
