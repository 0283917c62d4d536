/*
 * Filters a fixed list of training programs by faceted selections and works out which options each
 * facet can still offer. filterPrograms keeps one working copy of the programs per facet, plus one
 * copy for the result. Each active facet narrows every copy except its own, so a facet's options
 * reflect all the other selections but not its own. The private ...Of converters turn a program
 * into the filter values it matches. The collect... helpers flatten those values into distinct
 * option lists. Within a facet, a program passes if any of its values is selected; across facets,
 * it must pass all of them.
 */
package app.trainings.filter

import app.model2.Difficulty
import app.tiles.Location
import app.model4.ProgramUtils
import app.trainings.filter.model.DifficultyLevel
import app.trainings.filter.model.Environment
import app.trainings.filter.model.EquipmentFilter
import app.trainings.filter.model.FilterDifficulty
import app.trainings.filter.model.Filters
import app.trainings.filter.model.InstructorFilter
import app.trainings.filter.model.LabelFilter
import app.trainings.filter.model.TrainingLocation
import app.trainings.filter.model.TrainingTypeItem
import app.tiles.TrainingFilterType
import app.tiles.TrainingProgramMetadata

class ProgramFilter(
    private val allPrograms: List<TrainingProgramMetadata>
) {

    // Options offered by all programs, built once
    private var allFilters: Filters = buildAvailableFilters()
    
    /**
     * Returns the same Filters instance, built once from allPrograms, on every call rather than a
     * copy, so changes a caller makes to its lists stay in it.
     */
    val availableFilters: Filters get() {
        return allFilters
    }
    
    /**
     * Returns the programs that pass every non-empty selection, in their original order, along
     * with each facet's options. An empty selection list switches its facet off, so a Filters with
     * all lists empty returns every program and options equal to availableFilters.
     */
    fun filterPrograms(filters: Filters): ProgramFilterResult {
        // Clone all programs to multiple lists
        var programs = allPrograms.toMutableList()
        // Each programsForX list is narrowed by every facet except X and later supplies X's
        // options; programs is narrowed by all facets. Each block only removes programs that fail
        // its own predicate, so the order of the blocks does not change the result. A new facet
        // needs its own list and block, and that list must be added to every other block's
        // listsToFilter.
        val programsForEnvironments = allPrograms.toMutableList()
        val programsForDifficulties = allPrograms.toMutableList()
        val programsForInstructors = allPrograms.toMutableList()
        val programsForMuscleGroups = allPrograms.toMutableList()
        val programsForDifficultyLevels = allPrograms.toMutableList()
        val programsForLocations = allPrograms.toMutableList()
        val programsForEquipment = allPrograms.toMutableList()
        val programsForTrainingTypes = allPrograms.toMutableList()
        
        // Apply each filter type sequentially to all lists except the one collecting its own options
        if (filters.environments.isNotEmpty()) {
            // programsForEnvironments is left out here. For example, with HOME selected, GYM can
            // still be offered as an option if a GYM program passes the other facets.
            val listsToFilter = listOf(
                programsForDifficulties, programsForInstructors, programsForMuscleGroups,
                programsForTrainingTypes, programsForDifficultyLevels, programsForLocations,
                programsForEquipment, programs
            )
            listsToFilter.forEach { list ->
                list.removeAll { program -> !filters.environments.contains(environmentOf(program)) }
            }
        }
        
        // difficultyOf gives null for a missing or UNKNOWN__ difficulty, and such a null matches
        // no FilterDifficulty value in the selection.
        if (filters.difficulties.isNotEmpty()) {
            val listsToFilter = listOf(
                programsForEnvironments, programsForInstructors, programsForMuscleGroups,
                programsForTrainingTypes, programsForDifficultyLevels, programsForLocations,
                programsForEquipment, programs
            )
            listsToFilter.forEach { list ->
                list.removeAll { program -> !filters.difficulties.contains(difficultyOf(program)) }
            }
        }
        
        // The instructors facet matches InstructorFilter values built by equipmentOf from
        // program.instructors. A program with no instructors is always removed while this facet is
        // active, because none() on an empty list is true.
        if (filters.instructors.isNotEmpty()) {
            val listsToFilter = listOf(
                programsForEnvironments, programsForDifficulties, programsForMuscleGroups,
                programsForTrainingTypes, programsForDifficultyLevels, programsForLocations,
                programsForEquipment, programs
            )
            listsToFilter.forEach { list ->
                list.removeAll { program -> 
                    equipmentOf(program).none { it in filters.instructors }
                }
            }
        }
        
        // Muscle groups come from labels typed TRAINING_MUSCLES or with no type; a program stays
        // if any of those labels is selected.
        if (filters.muscleGroups.isNotEmpty()) {
            val listsToFilter = listOf(
                programsForEnvironments, programsForDifficulties, programsForInstructors,
                programsForTrainingTypes, programsForDifficultyLevels, programsForLocations,
                programsForEquipment, programs
            )
            listsToFilter.forEach { list ->
                list.removeAll { program -> 
                    muscleGroupsOf(program).none { it in filters.muscleGroups }
                }
            }
        }
        
        // Only TRAINING_TYPE labels count here, so a label with a null type can match a muscle
        // group but never a training type.
        if (filters.trainingTypes.isNotEmpty()) {
            val listsToFilter = listOf(
                programsForEnvironments, programsForDifficulties, programsForInstructors,
                programsForMuscleGroups, programsForDifficultyLevels, programsForLocations,
                programsForEquipment, programs
            )
            listsToFilter.forEach { list ->
                list.removeAll { program -> 
                    trainingTypeItemsOf(program).none { it in filters.trainingTypes }
                }
            }
        }
        
        // A program stays if any level derived from its days per week is selected. A day range
        // that yields no level, for example min 5 and max 3, means the program is removed.
        if (filters.difficultyLevels.isNotEmpty()) {
            val listsToFilter = listOf(
                programsForEnvironments, programsForDifficulties, programsForInstructors,
                programsForMuscleGroups, programsForTrainingTypes, programsForLocations,
                programsForEquipment, programs
            )
            listsToFilter.forEach { list ->
                list.removeAll { program -> 
                    difficultyLevelsOf(program).none { it in filters.difficultyLevels }
                }
            }
        }
        
        // Each program has exactly one TrainingLocation, derived from averageDurationMinutes, so
        // this is a single membership test.
        if (filters.locations.isNotEmpty()) {
            val listsToFilter = listOf(
                programsForEnvironments, programsForDifficulties, programsForInstructors,
                programsForMuscleGroups, programsForTrainingTypes, programsForDifficultyLevels,
                programsForEquipment, programs
            )
            listsToFilter.forEach { list ->
                list.removeAll { program -> !filters.locations.contains(locationOf(program)) }
            }
        }
        
        // The equipment facet matches EquipmentFilter values built by subcategoriesOf from
        // program.equipment.
        if (filters.equipment.isNotEmpty()) {
            val listsToFilter = listOf(
                programsForEnvironments, programsForDifficulties, programsForInstructors,
                programsForMuscleGroups, programsForTrainingTypes, programsForDifficultyLevels,
                programsForLocations, programs
            )
            listsToFilter.forEach { list ->
                list.removeAll { program -> 
                    subcategoriesOf(program).none { it in filters.equipment }
                }
            }
        }
        
        // Generate available filters from each filtered list
        // Each filter type's options come from the list that was not narrowed by that same filter type
        val availableFilters = Filters(
            environments = collectEnvironments(programsForEnvironments), // cloned list for environments
            difficulties = collectDifficulties(programsForDifficulties), // cloned list for difficulties
            instructors = collectEquipment(programsForInstructors), // cloned list for instructors
            muscleGroups = collectMuscleGroups(programsForMuscleGroups), // cloned list for muscle groups
            difficultyLevels = collectDifficultyLevels(programsForDifficultyLevels), // cloned for difficulty levels
            locations = collectLocations(programsForLocations), // cloned list for locations
            equipment = collectSubcategories(programsForEquipment), // cloned list for equipment
            trainingTypes = collectTrainingTypes(programsForTrainingTypes), // cloned for training types
        )
        
        // The options ignore each facet's own selection, so availableFilters can list options
        // whose programs are missing from programs. This lets the user widen a selection within a
        // facet.
        return ProgramFilterResult(programs, availableFilters)
    }
    
    /**
     * Runs during construction, from the allFilters initializer, and appends each facet's distinct
     * options across all programs. The instructors options come from collectEquipment, and the
     * equipment options come from collectSubcategories.
     */
    private fun buildAvailableFilters(): Filters {
        return Filters().also { filters ->
            // Collect available filter options from all programs
            filters.environments.addAll(collectEnvironments(allPrograms))
            filters.difficulties.addAll(collectDifficulties(allPrograms))
            filters.instructors.addAll(collectEquipment(allPrograms))
            filters.muscleGroups.addAll(collectMuscleGroups(allPrograms))
            filters.difficultyLevels.addAll(collectDifficultyLevels(allPrograms))
            filters.locations.addAll(collectLocations(allPrograms))
            filters.equipment.addAll(collectSubcategories(allPrograms))
            filters.trainingTypes.addAll(collectTrainingTypes(allPrograms))
        }
    }

    /**
     * Splits days per week into bands: 0–3 is LOW, 4–5 is MEDIUM and 6–7 is HIGH. It returns every
     * band from min's band up to max's band; for example, min 2 and max 6 give LOW, MEDIUM and
     * HIGH. A max in a lower band than min, or either value outside 0–7, gives an empty list.
     */
    private fun difficultyLevelsOf(program: TrainingProgramMetadata): List<DifficultyLevel> {
        val levels = mutableListOf<DifficultyLevel>()
        val min = program.minDaysPerWeek

        if (min in 0 until 4) {
            val max = program.maxDaysPerWeek
            if (max in 0 until 4) {
                levels.add(DifficultyLevel.LOW)
            } else if (max in 4 until 6) {
                levels.add(DifficultyLevel.LOW)
                levels.add(DifficultyLevel.MEDIUM)
            } else if (max in 6 until 8) {
                levels.add(DifficultyLevel.LOW)
                levels.add(DifficultyLevel.MEDIUM)
                levels.add(DifficultyLevel.HIGH)
            }
        } else if (min in 4 until 6) {
            val max = program.maxDaysPerWeek
            if (max in 4 until 6) {
                levels.add(DifficultyLevel.MEDIUM)
            } else if (max in 6 until 8) {
                levels.add(DifficultyLevel.MEDIUM)
                levels.add(DifficultyLevel.HIGH)
            }
        } else if (min in 6 until 8) {
            val max = program.maxDaysPerWeek
            if (max in 6 until 8) {
                levels.add(DifficultyLevel.HIGH)
            }
        }
        return levels
    }

    /**
     * Builds one TrainingTypeItem per TRAINING_TYPE label, using the label's name.
     */
    private fun trainingTypeItemsOf(program: TrainingProgramMetadata): List<TrainingTypeItem> {
        return program.labels
            .filter { it.type == TrainingFilterType.TRAINING_TYPE }
            .map { TrainingTypeItem(label = it.name) }
    }
    
    // --- Converters ---
    private fun difficultyOf(program: TrainingProgramMetadata): FilterDifficulty? {
        // A missing difficulty and UNKNOWN__ both become null, which collectDifficulties drops, so
        // neither is ever offered as an option.
        val diff = program.difficulty ?: return null
        // This when is used as an expression, so it must cover every Difficulty value; adding a
        // value needs a branch here.
        return when (diff) {
            Difficulty.easy -> FilterDifficulty.EASY
            Difficulty.medium -> FilterDifficulty.MEDIUM
            Difficulty.hard -> FilterDifficulty.HARD
            Difficulty.UNKNOWN__ -> null
        }
    }

    /**
     * Always yields a value, so collectLocations uses map rather than mapNotNull, and every
     * program adds a location option.
     */
    private fun locationOf(program: TrainingProgramMetadata): TrainingLocation {
        val value = program.averageDurationMinutes
        return TrainingLocation.fromValue(value)
    }

    /**
     * The equipment facet and collectSubcategories both use these values, with the equipment's
     * icon stored as image.
     */
    private fun subcategoriesOf(program: TrainingProgramMetadata): List<EquipmentFilter> {
        return program.equipment.map { EquipmentFilter(id = it.id, image = it.icon, name = it.name) }
    }

    /**
     * Backs the instructors facet and collectEquipment, and maps each instructor's image to emoji.
     */
    private fun equipmentOf(program: TrainingProgramMetadata): List<InstructorFilter> {
        return program.instructors.map { InstructorFilter(id = it.id, name = it.name, emoji = it.image, sortOrder = it.sortOrder) }
    }

    /**
     * A label with a null type counts as a muscle group, so untyped labels show up among the
     * muscle group options.
     */
    private fun muscleGroupsOf(program: TrainingProgramMetadata): List<LabelFilter> {
        return program.labels
            .filter { (it.type == TrainingFilterType.TRAINING_MUSCLES) || (it.type == null) }
            .map { LabelFilter(label = it.name) }
    }

    /**
     * Returns null when the program has no location tag or ProgramUtils finds no Location for it.
     * Such a program offers no environment option and matches no Environment value in a selection.
     */
    private fun environmentOf(program: TrainingProgramMetadata): Environment? {
        val locationTag = ProgramUtils.findLocationTag(program)
        val location = if (locationTag != null) ProgramUtils.locationOfTag(locationTag) else null
        return when (location) {
            Location.HOME -> Environment.HOME
            Location.GYM -> Environment.GYM
            Location.HOME_GYM -> Environment.HOME_GYM
            null -> null
        }
    }
    
    /**
     * Like the other collect helpers, it flattens each program's values and keeps the first
     * occurrence of each value by equality. Options are therefore ordered by the first program
     * that offers them.
     */
    private fun collectDifficultyLevels(programs: List<TrainingProgramMetadata>): MutableList<DifficultyLevel> {
        return programs.flatMap { difficultyLevelsOf(it) }.distinct().toMutableList()
    }
    
    /**
     * mapNotNull drops programs whose difficulty converts to null.
     */
    private fun collectDifficulties(programs: List<TrainingProgramMetadata>): MutableList<FilterDifficulty> {
        return programs.mapNotNull { difficultyOf(it) }.distinct().toMutableList()
    }
    
    private fun collectLocations(programs: List<TrainingProgramMetadata>): MutableList<TrainingLocation> {
        return programs.map { locationOf(it) }.distinct().toMutableList()
    }
    
    private fun collectSubcategories(programs: List<TrainingProgramMetadata>): MutableList<EquipmentFilter> {
        return programs.flatMap { subcategoriesOf(it) }.distinct().toMutableList()
    }
    
    private fun collectEquipment(programs: List<TrainingProgramMetadata>): MutableList<InstructorFilter> {
        return programs.flatMap { equipmentOf(it) }.distinct().toMutableList()
    }
    
    private fun collectMuscleGroups(programs: List<TrainingProgramMetadata>): MutableList<LabelFilter> {
        return programs.flatMap { muscleGroupsOf(it) }.distinct().toMutableList()
    }
    
    /**
     * Programs without a resolvable environment add nothing here.
     */
    private fun collectEnvironments(programs: List<TrainingProgramMetadata>): MutableList<Environment> {
        return programs.mapNotNull { environmentOf(it) }.distinct().toMutableList()
    }
    
    private fun collectTrainingTypes(programs: List<TrainingProgramMetadata>): MutableList<TrainingTypeItem> {
        return programs.flatMap { trainingTypeItemsOf(it) }.distinct().toMutableList()
    }
    
    /**
     * filteredPrograms passed every active facet. availableFilters holds each facet's options,
     * computed while ignoring that facet's own selection.
     */
    class ProgramFilterResult(
        val filteredPrograms: List<TrainingProgramMetadata>,
        val availableFilters: Filters
    )
}
