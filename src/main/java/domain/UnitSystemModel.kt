/*
 * The measurement systems the app tells apart, as UnitMapper maps them.
 */
package domain

/**
 * The systems of measures the app knows (UnitMapper maps the backend's SystemOfMeasuresType onto them).
 */
enum class UnitSystemModel {
    Imperial,
    SiCl,
    Si
}
