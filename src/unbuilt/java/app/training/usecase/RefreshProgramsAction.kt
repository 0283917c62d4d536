package app.training.usecase

import app.evnotix.Action

internal class RefreshProgramsAction(private val repository: ProgramsRepository) : Action<Unit, Unit>() {

    /**
     * Delegates straight to the repository; takes no parameters and returns nothing.
     */
    override fun run(params: Unit) {
        repository.update()
    }
}
