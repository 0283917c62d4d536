/*
 * Writes each skipped exercise id, in list order, to the list item writer it is given.
 */
package pl.lanvovio.dietandtraining

import q5.g_2

class SkippedExerciseIdsMarshaller(private val skippedExerciseIds: List<String>) : g_2.c_2 {
  override fun a(listItemWriter: g_2.b_2) {
    for (item in skippedExerciseIds) {
      listItemWriter.a(item)
    }
  }
}
