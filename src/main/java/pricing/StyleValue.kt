/*
 * Holds one style field's raw string together with its value type.
 */
package pricing

class StyleValue(
    val type: ValueType,
    val value: String
)
