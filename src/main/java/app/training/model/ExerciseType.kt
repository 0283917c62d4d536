package app.training.model

/** Whether an item of an exercise group is an exercise or a break. */
enum class ExerciseType { EXERCISE, BREAK }
