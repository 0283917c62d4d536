/*
 * Serializable record of one fasting cycle. With only the config and device id given, the defaults
 * start a FASTING cycle at the current time with a random UUID id, and the eating start equals the
 * fasting start. The planned end dates are not stored; they are computed on each read from the
 * begin dates and the config durations in seconds.
 */
package pl.lanvovio.dietandtraining.domain.valtaria.model

import fasting3.FastingConfig
import fasting3.FastingPhase
import fasting3.Reaction
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.UUID

data class FastingCycle(
    val config: FastingConfig,
    val deviceId: String?,
    val autostarted: Boolean = false,
    val fastingBeginDate: Date = Date(),
    val fastingEndDate: Date? = null,
    val eatingBeginDate: Date = fastingBeginDate,
    val eatingEndDate: Date? = null,
    val id: String = UUID.randomUUID().toString(),
    val phase: FastingPhase = FastingPhase.FASTING,
    val feedback: Reaction? = null
) : Serializable {

    val plannedFastingEnd: Date
        get() {
            val fastingEnd = Calendar.getInstance()
            fastingEnd.time = fastingBeginDate
            // Calendar.add rolls over days, e.g. a 20:00 begin plus 57600 seconds gives 12:00 the
            // next day.
            fastingEnd.add(Calendar.SECOND, config.rawFastingSeconds)
            return fastingEnd.time
        }

    val plannedEatingEnd: Date?
        get() {
            // Outside the EATING phase there is no planned eating end, so callers get null.
            if (phase != FastingPhase.EATING) {
                return null
            }
            val eatingEnd = Calendar.getInstance()
            eatingEnd.time = eatingBeginDate
            eatingEnd.add(Calendar.SECOND, config.rawEatingSeconds)
            return eatingEnd.time
        }

}
