/*
 * Input object with one optional name that defaults to absent, so a default SurveyType passes
 * nothing to the writer.
 */
package pl.lanvovio.dietandtraining.type

import com.apollographql.apollo.api.Input
import o5.j_2
import q5.f_2
import q5.g_2

data class SurveyType(
  val name: Input<String?> = Input.absent()
) : j_2 {
  override fun a(): f_2 = object : f_2 {
    override fun a(writer: g_2) {
      if (name.defined) {
        writer.a("name", name.value)
      }
    }
  }
}
