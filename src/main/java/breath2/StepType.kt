package breath2

/** What a flow step plays: a breath animation or an exercise. */
enum class StepType { ANIMATION, EXERCISE }
