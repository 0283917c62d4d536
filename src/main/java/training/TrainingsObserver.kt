/*
 * Subscribes to the repository's channel list. Each emission that is a TrainingProgramMetadata
 * goes to onNext; any other value, including null, goes to onError, as do repository errors.
 */
package training

import app.evnotix.Action
import app.tiles.TrainingProgramMetadata
import app.training2.GuideRepository
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Use case that subscribes to training program metadata.
 */
class TrainingsObserver @Inject constructor(
    private val trainingsDataService: GuideRepository,
) : Action<Any?, Any?>() {
    fun subscribeTrainings(callbacks: Callbacks): Disposable =
        trainingsDataService.observeChannelList(
            { programMetadata ->
                val trainingProgramMetadata = programMetadata as? TrainingProgramMetadata
                // The as? cast yields null for any other type, so a mismatched emission is
                // reported as an error, not thrown.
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
