/*
 * One callback per tap; only onArticleTap and onWeightChanged carry a value, an article id and a
 * weight.
 */
package app.bindings

/** The profile's cards and pages the user opens from the tracker (TrackerPresenter). */
interface ProfileActions {
    fun onArticleTap(id: Int)
    fun onPlanTap()
    fun onKnowledgeTap()
    fun onInfoTap()
    fun onSupportTap()
    fun onMeasurementTap()
    fun onWeightChanged(weightKg: Double)
}
