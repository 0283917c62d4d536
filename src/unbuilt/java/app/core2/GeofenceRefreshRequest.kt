/*
 * Builds a geofence refresh request posted to the geofence/request path under the given URL base,
 * adding the location converted by LocationEventFactory to the base request JSON under the
 * location_event key.
 */
package app.core2

import com.braze.models.IBrazeLocation
import com.braze.support.BrazeLogger.Priority.W
import com.braze.support.BrazeLogger.brazelog
import org.json.JSONException
import org.json.JSONObject

internal class GeofenceRefreshRequest(
    serverConfigStorageProvider: ServerConfigStorageProvider,
    urlBase: String,
    location: IBrazeLocation
) : BaseRequest(
    RequestUrl(urlBase + "geofence/request"),
    serverConfigStorageProvider = serverConfigStorageProvider
) {

    /**
     * When this is null, the request body simply omits location_event.
     */
    private val locationEvent: LocationEvent? = LocationEventFactory.create(location)
    private var isEligible: Boolean = false

    override fun isEligible(): Boolean {
        return isEligible
    }

    override fun buildRequestJson(): JSONObject? {
        // A null base body yields a null request, as does a JSONException while adding the
        // location below.
        val requestJson = super.buildRequestJson() ?: return null
        try {
            locationEvent?.let {
                requestJson.put("location_event", it.forJsonPut())
            }
        } catch (e: JSONException) {
            brazelog(W, e) { "Experienced JSONException while creating geofence refresh request. Returning null." }
            return null
        }
        return requestJson
    }

    override fun getRequestType(): ApiRequest.RequestTypeEnum {
        return ApiRequest.RequestTypeEnum.GEOFENCE_REFRESH
    }

    companion object
}
