/*
 * Writes the mutation's rating, then its content, by name into the given writer, matching
 * valueMap's keys.
 */
package pl.lanvovio.dietandtraining

import java.io.IOException
import q5.f_2
import q5.g_2

class VariablesWriter(
  private val mutation: SubmitFeedbackMutation
) : f_2 {
  @Throws(IOException::class)
  override fun a(writer: g_2) {
        writer.b("rating", mutation.rating)
        writer.a("content", mutation.content)
  }
}
