package app.training

/** When a workout audio plays; UNDEFINED for a type the app does not know. */
enum class AudioType { BEGINNING, WORKOUT_START, EXERCISE_START, EXERCISE_END, MOTIVATION, UNDEFINED }
