package app.training.model

/** Where an exercise stands in a series of exercises. */
enum class ExercisePosition { FIRST, MIDDLE, LAST }
