/*
 * Holds the default answer for each onboarding question as one shared, mutable list. The
 * repository copies this list when it is built and falls back to it, slot by slot, when a saved
 * form can't be read. The order of the list sets each form's index there, so it must stay aligned
 * with the repository's class lookup. resetForms builds fresh defaults, but there the diet starts
 * as CLASSIC, while the initial list uses NOTHING.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import app.model2.UserMeasurementHeightUnitEnum
import app.model2.WeightUnit
import pl.lanvovio.dietandtraining.ui.onboarding.Dimensions.DietType
import pl.lanvovio.dietandtraining.ui.onboarding.Frequency.TrainingFrequency
import pl.lanvovio.dietandtraining.ui.onboarding.Gender.GenderType
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose.Goal

abstract class OnboardingForms {

    companion object {
        var forms = listOf(
            Gender(GenderType.NOTHING),
            Age(null),
            BodyArea(trainingLength = Pair(0, 90)),
            Purpose(Goal.NOTHING),
            Frequency(TrainingFrequency.NOTHING),
            Dimensions(
                currentWeight  = Measurement.Weight(null,null, WeightUnit.lb),
                targetWeight   = Measurement.Weight(null,null, WeightUnit.lb),
                height         = Measurement.Height(null,null,null,UserMeasurementHeightUnitEnum.`in`),
                diet = DietType.NOTHING
            )
        )
        fun resetForms() {
            // Assigns a new list rather than editing the old one, so a repository copy made
            // earlier keeps its values until loadForms reads the new defaults.
            forms = listOf(
                Gender(GenderType.NOTHING),
                Age(null),
                BodyArea(trainingLength = Pair(0, 90)),
                Purpose(Goal.NOTHING),
                Frequency(TrainingFrequency.NOTHING),
                Dimensions(
                    currentWeight = Measurement.Weight(null,null, WeightUnit.lb),
                    targetWeight  = Measurement.Weight(null,null, WeightUnit.lb),
                    height        = Measurement.Height(null,null,null,UserMeasurementHeightUnitEnum.`in`),
                    diet = DietType.CLASSIC
                )
            )
        }
    }
}
