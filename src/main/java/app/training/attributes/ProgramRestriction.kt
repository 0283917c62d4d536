package app.training.attributes

/** A health restriction a training program is made for. */
enum class ProgramRestriction { PREGNANCY, NONE }
