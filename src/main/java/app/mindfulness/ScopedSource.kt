/*
 * Implementers inherit both getters and may still override them; all other MindfulnessPlayerModel
 * members are left to that interface and the implementer.
 */
package app.mindfulness

interface ScopedSource : MindfulnessPlayerModel {

    /**
     * Defaults: current position 0 and autoplay on. Chapters and spoken content reuse the
     * MindfulnessPlayerModel defaults.
     */
    override val currentPosition: Int get() = 0

    override val autoPlay: Boolean get() = true
}
