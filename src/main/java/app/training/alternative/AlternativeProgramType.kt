package app.training.alternative

/** Which way an alternative program differs from the one shown. */
enum class AlternativeProgramType { EASIER, HARDER }
