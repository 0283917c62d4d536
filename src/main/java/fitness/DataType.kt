package fitness

/**
 * The fit activity types the profile charts show, one chart each.
 */
enum class DataType {
    STEPS,
    MOVE_MINUTES,
    ENERGY_EXPENDED,
    HEART_POINTS
}
