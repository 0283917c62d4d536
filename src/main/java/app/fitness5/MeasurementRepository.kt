/*
 * Contract for saving a measurement with its unit given as text.
 */
package app.fitness5

import io.reactivex.Observable

interface MeasurementRepository {
    data class Params(val measurement: Double, val unit: String)

    fun save(params: Params): Observable<Unit>
}
