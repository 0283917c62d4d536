/*
 * Tells the kinds of extra data an analytics action can carry: none, or the screen it was logged
 * on.
 */
package effects

/** What an analytics action carries besides the live's own keys. */
class EffectData {
    sealed class Payload {
        /** Nothing beyond the live's keys. */
        class AppPayload : Payload()

        /** The screen the action was logged on. */
        data class LocationPayload(val location: String?) : Payload()
    }
}
