/*
 * Holds onboarding body measurements as serializable values: weight in kilograms or pounds, and
 * height in centimeters or in feet and inches, with a unit field on each. Data classes with
 * mutable fields let a form fill them in step by step.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import app.model2.UserMeasurementHeightUnitEnum
import app.model2.WeightUnit
import java.io.Serializable

sealed class Measurement : Serializable {

    data class Weight(var kilograms: Float?, var pounds: Float?, var unit: WeightUnit): Measurement() {

        /**
         * Picks the field by unit, so a kg unit with only pounds set yields null.
         */
        val value: Float?
            get() = if (unit == WeightUnit.kg) kilograms else pounds

        /**
         * Chooses the text by which number is null, not by unit.
         */
        override fun toString(): String = buildString {
            if (kilograms == null) {
                append(pounds)
                append(" lb")
            } else {
                append(kilograms)
                append(" kg")
            }
        }
    }

    data class Height(var centimeters: Int?, var feet: Int?, var inches: Float?, var unit: UserMeasurementHeightUnitEnum): Measurement() {

        /**
         * Missing parts count as zero; for example, 5 ft and 7.5 in give 67.5.
         */
        val totalInches: Float
            get() = (inches ?: 0f) + (feet ?: 0) * 12

        override fun toString(): String = buildString {
            if (centimeters == null) {
                append(feet)
                append(" ft ")
                append(inches)
                append(" in")
            } else {
                append(centimeters)
                append(" cm")
            }
        }
    }
}
