package onboarding.weight

/** What WeightValidator finds in an entered weight; each value but VALID has its own message. */
enum class ValidationResult {
    VALID,
    INVALID,
    TOO_LOW,
    TOO_HIGH,
    TARGET_HIGHER_THAN_CURRENT,
    TARGET_LOWER_THAN_CURRENT,
    TARGET_HIGHER_THAN_MAX,
    TARGET_LOWER_THAN_MIN,
}
