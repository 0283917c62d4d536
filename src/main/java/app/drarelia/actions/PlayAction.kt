/*
 * Models the play tap on live details as an Effect with a default-constructed AppPayload; the id
 * is the constructor's actionId.
 */
package app.drarelia.actions

import android.os.Bundle
import app.livestream2.LiveStream
import effects.EffectData.Payload.AppPayload
import livestream.LiveStreamContract

class PlayAction(
    private val actionId: Int,
    override val type: LiveStream.LiveStreamType,
    override val label: String?,
    override val state: LiveStreamContract.LiveState,
) : Effect {
    override val appPayload: AppPayload = AppPayload()

    override val id: Int
        get() = actionId

    /**
     * Takes the bundle from Effect's default toBundle and adds only this action's name under the
     * key "action".
     */
    override fun toBundle(): Bundle = super.toBundle().apply {
        putString("action", "tap-live_details_play")
    }
}
