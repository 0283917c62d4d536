/*
 * Holds one chart column, a timestamp plus an integer score that is readable only through axis,
 * with equality and hashing over both fields.
 */
package app.chart2

import java.time.LocalDateTime

class ChartColumn {
	val date: LocalDateTime
	private val value: Int

	val axis: Int
		get() {
			return this.value
		}

	constructor(date: LocalDateTime, score: Int) {
		this.date = date
		this.value = score
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ChartColumn) return false

		if (this.date != other.date) return false
		if (this.value != other.value) return false

		return true
	}

	/**
	 * Folds date and score with the usual 31 multiplier, so columns equal by date and score hash
	 * alike.
	 */
	override fun hashCode(): Int {
		var result = this.date.hashCode()
		result = 31 * result + this.value.hashCode()
		return result
	}

	override fun toString(): String {
		return "FitActivitiesChartColumn(date=" + this.date + ", score=" + this.value + ")"
	}
}
