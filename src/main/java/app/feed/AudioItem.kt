/*
 * Fixes the row kind of a text card item to ArchivedLive through a default getter.
 */
package app.feed

/** A feed item for an archived live, shown in the mindfulness feed. */
interface AudioItem : TextCardItem {
    override val type: MindfulnessType
        get() = MindfulnessType.ArchivedLive
}
