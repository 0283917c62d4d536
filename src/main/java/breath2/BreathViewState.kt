/*
 * Mutable screen state for a running flow: the position in cycle, step and frame, plus sound,
 * button and label visibility and the repetition counter for count-based steps.
 */
package breath2

data class BreathViewState(var isSoundEnable : Boolean = true,
                      var isButtonsVisible : Boolean = false,
                      var currentCycle: Int = 0, var currentStep: Int = 0, var currentFrame: Int = 0,
                      var isCycleLabelVisible: Boolean = false,
                      var currentRepetition: Int? = null,
                      var repetitions: Int? = null,
                      var currentStepNameRes: Int? = null){
    fun incrementCycle() {
        currentCycle++
    }

    fun incrementRepetition() {
        currentRepetition = currentRepetition?.inc()
    }

    /**
     * A step with CountEndCondition(4) sets repetitions to 4 and currentRepetition to 0, while a
     * duration step sets repetitions to 0.
     */
    fun advanceStep(step: BreathFlowStep) {
        currentStep++
        currentStepNameRes = step.nameRes
        currentRepetition = 0
        repetitions = (step.endCondition as? BreathEndCondition.CountEndCondition)?.count ?: 0
    }

    fun toggleSoundEnable() {
        isSoundEnable = !isSoundEnable
    }
}
