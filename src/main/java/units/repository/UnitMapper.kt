package units.repository

import domain.UnitSystemModel
import app.model2.SystemOfMeasuresType
import app.measures.query.SystemOfMeasuresQuery

/**
 * `SystemOfMeasuresType` enum constants into `UnitSystemModel`.
 */
fun SystemOfMeasuresType.toModel() = when (this) {
    // The when covers every enum constant, so a new SystemOfMeasuresType constant will not compile
    // until it is mapped here.
    SystemOfMeasuresType.imperial -> UnitSystemModel.Imperial
    SystemOfMeasuresType.si_cl -> UnitSystemModel.SiCl
    SystemOfMeasuresType.si -> UnitSystemModel.Si
    // UNKNOWN__ has no model and maps to null, so callers must handle a missing system of
    // measures.
    SystemOfMeasuresType.UNKNOWN__ -> null
}

/**
 * Maps `SystemOfMeasuresQuery.Data` into `UnitSystemModel`.
 */
fun SystemOfMeasuresQuery.Data.mapResponse() = me?.systemOfMeasures?.toModel()

/**
 * Returns a default `SystemOfMeasuresQuery.Data`, used to replace a null value.
 */
fun SystemOfMeasuresQuery.Companion.defaultResponse(): SystemOfMeasuresQuery.Data =
    SystemOfMeasuresQuery.Data(me = SystemOfMeasuresQuery.Me(systemOfMeasures = SystemOfMeasuresType.si))
