/*
 * Writes the mutation's variables to a g_2 writer: woroutId as an Int, doneAt with
 * CustomType.DATETIME, and skippedExerciseIds only when its Input is defined.
 */
package pl.lanvovio.dietandtraining

import q5.f_2
import q5.g_2

import type.CustomType

class VariablesMarshaller(private val mutation: SingleWorkoutDoneMutation) : f_2 {
  override fun a(writer: g_2) {
    writer.b("woroutId", mutation.woroutId)
    writer.d("doneAt", CustomType.DATETIME, mutation.doneAt)
    // A defined but null Input writes the key with null, while an absent one writes nothing.
    if (mutation.skippedExerciseIds.defined) {
      val value = mutation.skippedExerciseIds.value
      writer.e("skippedExerciseIds", if (value != null) SkippedExerciseIdsMarshaller(value) else null)
    }
  }
}
