/*
 * Defines the option types of every filter category and Filters, which holds one list per
 * category. Duration bands are worked out from minutes in TrainingLocation.fromValue. The alias
 * properties on Filters return the same lists as the fields, so changing or clearing them changes
 * the filters.
 */
package app.trainings.filter.model

/**
 * The programs filter's model: one option of a filter category. The first commit names it three ways
 * (`filters.*`, `app.filters.*`, this package); its callers point here.
 */
sealed interface Filter

/** Where a program is trained (its location tag). */
enum class Environment : Filter { HOME, GYM, HOME_GYM }

/**
 * The difficulty options of the programs filter.
 */
enum class FilterDifficulty : Filter { EASY, MEDIUM, HARD }

/** Training days a week: LOW up to 3, MEDIUM 4-5, HIGH 6-7 (ProgramFilter's bands). */
enum class DifficultyLevel : Filter { LOW, MEDIUM, HIGH }

/** A workout's average length in minutes, in four bands. */
enum class TrainingLocation : Filter {
    LOW, LOW_MEDIUM, MEDIUM_HIGH, HIGH;

    companion object {
        /**
         * Bands by minutes. For example, 14 gives LOW, 15 and 29 give LOW_MEDIUM, 30 and 45 give
         * MEDIUM_HIGH, and 46 gives HIGH. Negative values fall in LOW.
         */
        fun fromValue(minutes: Int): TrainingLocation = when {
            minutes < 15 -> LOW
            minutes < 30 -> LOW_MEDIUM
            minutes <= 45 -> MEDIUM_HIGH
            else -> HIGH
        }
    }
}

/**
 * A training type option; two items with the same label are equal.
 */
data class TrainingTypeItem(val label: String) : Filter

data class LabelFilter(val label: String) : Filter {
    val name get() = label
}

/**
 * The id, image and name together decide equality, so the same id with another name counts as a
 * different option.
 */
data class EquipmentFilter(val id: Int, val image: String?, val name: String) : Filter {
    val title get() = name
}

/** [emoji] is the instructor's image (its URL), the filter row's [icon]. */
data class InstructorFilter(val id: Int, val name: String, val emoji: String, val sortOrder: Int) : Filter {
    val title get() = name
    val icon get() = emoji
}

/** A preset filter button's state on the filter screen (FilterButton). */
enum class FilterState { ON, OFF }

/**
 * Any state that is not ON becomes ON.
 */
fun toggleFilterState(state: FilterState) = if (state == FilterState.ON) FilterState.OFF else FilterState.ON

/** The options of each category: chosen ones (a selection) or those still available. */
class Filters(
    var environments: MutableList<Environment> = mutableListOf(),
    var difficulties: MutableList<FilterDifficulty> = mutableListOf(),
    var instructors: MutableList<InstructorFilter> = mutableListOf(),
    var muscleGroups: MutableList<LabelFilter> = mutableListOf(),
    var difficultyLevels: MutableList<DifficultyLevel> = mutableListOf(),
    var locations: MutableList<TrainingLocation> = mutableListOf(),
    var equipment: MutableList<EquipmentFilter> = mutableListOf(),
    var trainingTypes: MutableList<TrainingTypeItem> = mutableListOf(),
) {
    /**
     * Rebuilt on each read, but it holds the same list objects as the fields. That is why clear()
     * empties the real categories.
     */
    private val all get() = listOf(environments, difficulties, instructors, muscleGroups, difficultyLevels, locations, equipment, trainingTypes)

    /**
     * True only when all eight categories are empty.
     */
    val isEmpty: Boolean get() = all.all { it.isEmpty() }

    // The filter screen's names: training days a week, workout length, labels.
    val counts get() = difficultyLevels
    /**
     * Same list as locations: workout length bands.
     */
    val durations get() = locations
    val labels get() = muscleGroups
    val hasFilters get() = !isEmpty

    /**
     * Empties every category in place, so holders of the same lists see them empty too.
     */
    fun clear() = all.forEach { it.clear() }
}
