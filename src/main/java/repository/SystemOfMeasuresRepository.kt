/*
 * fetch returns nothing, so callers read the result from UnitStore rather than from this call.
 */
package repository

/**
 * The user's system of measures (UnitRepository): [fetch] asks the backend for it, and the answer lands in the
 * GraphQL cache that UnitStore watches.
 */
interface SystemOfMeasuresRepository {
    suspend fun fetch()
}
