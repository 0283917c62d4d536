package app.training.model

/** The phase of a workout an exercise group belongs to. */
enum class WorkoutPhase { WARMUP, MAINTRAINING, STRETCHING, YOGA }
