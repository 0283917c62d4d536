/*
 * Maps each LiveEventType to the resource ids of its title and subtitle.
 */
package app.resources

import api.operations.ResourceIds
import live2.LiveEventType

/**
 * Having no else branch, each new LiveEventType case must be added here and below to compile.
 */
fun LiveEventType.titleResId(): Int = when (this) {
    LiveEventType.HOUR_TO_LIVE_START -> ResourceIds.hourToLiveStartTitle
    LiveEventType.LIVE_STARTED -> ResourceIds.liveStartedTitle
}

fun LiveEventType.subtitleResId(): Int = when (this) {
    LiveEventType.HOUR_TO_LIVE_START -> ResourceIds.hourToLiveStartSubtitle
    LiveEventType.LIVE_STARTED -> ResourceIds.liveStartedSubtitle
}
