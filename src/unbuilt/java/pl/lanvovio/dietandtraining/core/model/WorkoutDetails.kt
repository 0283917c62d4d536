/*
 * Describes one workout: title, image, durations, equipment, audio, description and exercise
 * groups, each mutable and nullable.
 */
package pl.lanvovio.dietandtraining.core.model

data class WorkoutDetails (
    var title : String?,

    var imageUrl : String?,

    var duration : Int?,

    var realDuration : Int?,

    var requiredEquipment : String?,

    var audio : String?,

    var description : String?,

    var exerciseGroups : List<ExerciseGroup>?
)
