/*
 * Action run with Unit that resets the programs repository, the same single call
 * ClearProgramsAction makes.
 */
package app.training.usecase

import app.evnotix.Action
import javax.inject.Inject

internal class RefreshProgramsAction @Inject constructor(private val repository: ProgramsRepository) : Action<Unit, Unit>() {

    override fun run(params: Unit) {
        repository.reset()
    }
}
