/*
 * Lists weight units; ProfileData.isUnitKnown reports false only for UNKNOWN.
 */
package fitness.model

enum class WeightUnit {
    LB, KG, UNKNOWN;

    companion object
}
