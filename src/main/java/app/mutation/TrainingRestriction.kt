/*
 * Matching is by name, so renaming PREGNANCY breaks that match.
 */
package app.mutation

/** A training restriction the user accepts; matched by name to the schema's TrainingRestrictionType. */
enum class TrainingRestriction {
    PREGNANCY,
}
