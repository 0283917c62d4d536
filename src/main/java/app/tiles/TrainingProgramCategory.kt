/*
 * Groups program metadata under a named category with a replaceable tile appearance.
 */
package app.tiles

data class TrainingProgramCategory(
    val id: Int,
    var name: String,
    var programs: List<TrainingProgramMetadata>,

    override var appearance: AppearanceProvider.Appearance,

    var hasRecommended: Boolean
) : AppearanceProvider
