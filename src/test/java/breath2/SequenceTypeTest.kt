/*
 * Round-trips a SequenceType through a Parcel and checks the presets each type holds. It covers
 * the variants' lengths in minutes, the duration that ends the exercise step, the step counts of
 * repeated sets, and the repetitions BreathViewState takes from a step.
 */
package breath2

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SequenceTypeTest {

    @Test
    fun parcelledTypeYieldsItsPresetsVariants() {
        // BreathActivity receives the type as a parcelable extra.
        val parcel = Parcel.obtain()
        SequenceType.SEQUENCE_5_5_5.writeToParcel(parcel, 0)
        // Rewinding to 0 is needed before reading; otherwise createFromParcel would start after
        // the written data.
        parcel.setDataPosition(0)
        val type = SequenceType.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // assertSame shows that CREATOR returns the enum constant itself.
        assertSame(SequenceType.SEQUENCE_5_5_5, type)

        // 300 and 420 seconds: 5 and 7 minutes, each ending its exercise step after that time.
        val cycles = type.settings.configuration.cycles
        assertEquals(listOf(5, 7), cycles.map { it.totalMinutes })
        val exercise = cycles[1].cycles.single().steps.last()
        assertEquals(StepType.EXERCISE, exercise.type)
        assertEquals(420, (exercise.endCondition as BreathEndCondition.DurationEndCondition).duration)

        // Repeated sets: 1, 2 and 3 rounds of the six-step set, each exercise counted to 32.
        val sets = SequenceType.SEQUENCE_5_5_3_3_1_1.settings.configuration.cycles
        assertEquals(listOf(1, 2, 3), sets.map { it.totalMinutes })
        // Each round holds six steps, so 1, 2 and 3 rounds give 6, 12 and 18 steps.
        assertEquals(listOf(6, 12, 18), sets.map { v -> v.cycles.sumOf { it.steps.size } })
        // Advancing to the second step of the first round sets the repetition count from that
        // step.
        val state = BreathViewState().apply { advanceStep(sets[0].cycles[0].steps[1]) }
        assertEquals(32, state.repetitions)
    }
}
