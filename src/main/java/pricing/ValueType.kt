/*
 * An enum of exactly two values, so a when over it needs no else branch.
 */
package pricing

/** The two kinds of price-list field value StyleMap tells apart (StyleMapper reads every non-colour type as TEXT). */
enum class ValueType {
    COLOR,
    TEXT
}
