package tornelor

import app.fit.model.FitActivitiesData

object DataGoalsZipper : (List<*>, List<*>) -> FitActivitiesData {
    /**
     * Pairs the history data with the goals unchanged, data first, goals second.
     */
    override fun invoke(data: List<*>, goals: List<*>): FitActivitiesData =
        FitActivitiesData(data, goals)
}
