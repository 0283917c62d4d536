/*
 * Checks onboarding weight entries against fixed kilogram and pound limits and returns a
 * ValidationResult. validate chooses one of two paths. With forUnit set, it checks only the
 * current weight against the range for that weight's unit. Otherwise it compares the target weight
 * with the current weight, and the goal decides whether the target must be lower or higher. Both
 * target checks read both weights in the current weight's unit. They round before comparing target
 * with current, but compare the unrounded target with the limit.
 */
package onboarding.weight

import app.model2.WeightUnit
import pl.lanvovio.dietandtraining.ui.onboarding.Dimensions
import pl.lanvovio.dietandtraining.ui.onboarding.Measurement
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose

object WeightValidator {

    /**
     * The same 250/551 and 40/88 bounds also appear as literals in validateKilograms and
     * validatePounds, so a change here has to be repeated there.
     */
    fun getMaxWeight(isKilograms: Boolean): Float =
        if (isKilograms) 250f else 551f

    fun getMinWeight(isKilograms: Boolean): Float =
        if (isKilograms) 40f else 88f

    /**
     * When forUnit is false, goal must be non-null; the `!!` throws NullPointerException
     * otherwise.
     */
    fun validate(forUnit: Boolean, dimensions: Dimensions, goal: Purpose.Goal?): ValidationResult {
        if (forUnit) {
            return validateForUnit(dimensions)
        } else {
            return validateForPurpose(dimensions, goal!!)
        }
    }

    private fun validateForPurpose(dimensions: Dimensions, typeOfGoal: Purpose.Goal): ValidationResult {
       // Every goal other than WEIGHT_REDUCTION goes to validateTargetWeight, which requires the
       // target to be above the current weight.
       return if (typeOfGoal == Purpose.Goal.WEIGHT_REDUCTION) {
            validateWeightReduction(dimensions)
        } else {
            validateTargetWeight(dimensions)
        }
    }

    private fun validateForUnit(dimensions: Dimensions): ValidationResult {
        // A missing current weight, or a unit other than kg or lb, gives INVALID.
        return when (dimensions.currentWeight?.unit) {
            WeightUnit.kg -> validateKilograms(dimensions.currentWeight)
            WeightUnit.lb -> validatePounds(dimensions.currentWeight)
            else -> ValidationResult.INVALID
        }
    }

    private fun validateWeightReduction(dimensions: Dimensions): ValidationResult {
        // currentWeight must be non-null here. Its unit decides which field is read from both
        // weights, so the target is always read in the current weight's unit.
        val isUnitKilograms = dimensions.currentWeight!!.unit == WeightUnit.kg
        val currentWeight = if (isUnitKilograms) dimensions.currentWeight?.kilograms else dimensions.currentWeight?.pounds
        val targetWeight = if (isUnitKilograms) dimensions.targetWeight?.kilograms else dimensions.targetWeight?.pounds
        val minWeight = getMinWeight(isUnitKilograms)
        // A target of exactly 0 counts as not entered and gives INVALID.
        return if (currentWeight != null && targetWeight != null && targetWeight != 0f) {
            val roundedTarget = kotlin.math.round(targetWeight)
            val roundedCurrent = kotlin.math.round(currentWeight)
            when {
                // Rounding happens first: a current weight of 80.4 kg and a target of 79.6 kg both
                // round to 80, so the result is TARGET_HIGHER_THAN_CURRENT.
                roundedTarget >= roundedCurrent -> ValidationResult.TARGET_HIGHER_THAN_CURRENT
                // The minimum is checked against the unrounded target: 39.6 kg gives
                // TARGET_LOWER_THAN_MIN even though it rounds to 40.
                targetWeight < minWeight -> ValidationResult.TARGET_LOWER_THAN_MIN
                else -> ValidationResult.VALID
            }
        } else {
            ValidationResult.INVALID
        }
    }

    private fun validateTargetWeight(dimensions: Dimensions): ValidationResult {
        val isUnitKilograms = dimensions.currentWeight!!.unit == WeightUnit.kg
        val currentWeight = if (isUnitKilograms) dimensions.currentWeight?.kilograms else dimensions.currentWeight?.pounds
        val targetWeight = if (isUnitKilograms) dimensions.targetWeight?.kilograms else dimensions.targetWeight?.pounds
        val maxWeight: Float = getMaxWeight(isUnitKilograms)

        return if (targetWeight != null && currentWeight != null && targetWeight != 0f) {
            val roundedTarget = kotlin.math.round(targetWeight)
            val roundedCurrent = kotlin.math.round(currentWeight)
            when {
                // This mirrors the reduction check: a current weight of 70.2 and a target of 70.4
                // both round to 70, which gives TARGET_LOWER_THAN_CURRENT.
                roundedTarget <= roundedCurrent -> ValidationResult.TARGET_LOWER_THAN_CURRENT
                targetWeight > maxWeight -> ValidationResult.TARGET_HIGHER_THAN_MAX
                else -> ValidationResult.VALID
            }
        } else {
            ValidationResult.INVALID
        }
    }

    private fun validateKilograms(weight: Measurement.Weight?): ValidationResult {
        // A null weight or a null kilograms value returns INVALID early.
        val kg = weight?.kilograms ?: return ValidationResult.INVALID
        return when {
            kg < 40f -> ValidationResult.TOO_LOW
            // Both bounds are inclusive, so exactly 40 and exactly 250 are VALID.
            kg in 40f..250f -> ValidationResult.VALID
            else -> ValidationResult.TOO_HIGH
        }
    }

    private fun validatePounds(weight: Measurement.Weight?): ValidationResult {
        val lb = weight?.pounds ?: return ValidationResult.INVALID
        return when {
            lb < 88f -> ValidationResult.TOO_LOW
            // Both bounds are inclusive, so exactly 88 and exactly 551 are VALID.
            lb in 88f..551f -> ValidationResult.VALID
            else -> ValidationResult.TOO_HIGH
        }
    }
}
