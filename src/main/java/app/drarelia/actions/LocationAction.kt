/*
 * Models a location action as an Effect whose payload is a LocationPayload instead of an
 * AppPayload; the id is the constructor's actionId.
 */
package app.drarelia.actions

import android.os.Bundle
import app.livestream2.LiveStream
import effects.EffectData.Payload.LocationPayload
import livestream.LiveStreamContract

class LocationAction(
    private val actionId: Int,
    override val type: LiveStream.LiveStreamType,
    override val label: String?,
    override val state: LiveStreamContract.LiveState,
) : Effect {
    override val appPayload: LocationPayload = LocationPayload(location)

    override val id: Int
        get() = actionId

    /**
     * Returns Effect's default bundle unchanged, so this action puts no "action" key of its own.
     */
    override fun toBundle(): Bundle = super.toBundle()
}
