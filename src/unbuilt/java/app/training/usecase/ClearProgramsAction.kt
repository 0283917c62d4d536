package app.training.usecase

import app.evnotix.Action

internal class ClearProgramsAction(private val repository: ProgramsRepository) : Action<Unit, Unit>() {

    /**
     * Delegates straight to the repository's reset; takes no parameters and returns nothing.
     */
    override fun run(params: Unit) {
        repository.reset()
    }
}
