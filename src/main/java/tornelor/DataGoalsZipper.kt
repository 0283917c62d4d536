/*
 * Combines fitness data and goals into one FitActivitiesData, serving as the zip function for
 * TorneLorUseCase.
 */
package tornelor

import app.fit.model.FitActivitiesData
import fitness.model.FitData
import fitness.model.FitGoal

object DataGoalsZipper : (List<FitData>, List<FitGoal>) -> FitActivitiesData {
    override fun invoke(data: List<FitData>, goals: List<FitGoal>): FitActivitiesData =
        FitActivitiesData(data, goals)
}
