/*
 * Holds one fasting cycle as an input object and passes its fields, keyed by name, to the writer
 * given to the object that a() returns. identifier, fastingHours and startedAt are always written.
 * Each Input field is written only when defined, so an absent field is left out entirely while one
 * set explicitly to null is passed as null.
 */
package pl.lanvovio.dietandtraining.type

import apitypes.CustomType
import apitypes.UserFeeling
import com.apollographql.apollo.api.Input
import o5.j_2
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import q5.f_2
import q5.g_2

data class CycleType(
  val identifier: String,
  val deviceId: Input<String?>,
  val fastingHours: Int,
  val startedAt: DateWrapper,
  val fastingPlannedTo: Input<DateWrapper?>,
  val eatingPlannedTo: Input<DateWrapper?>,
  val fastingFinishedAt: Input<DateWrapper?>,
  val eatingFinishedAt: Input<DateWrapper?>,
  val isAutostarted: Input<Boolean?>,
  val userFeeling: Input<UserFeeling?>
) : j_2 {
  override fun a(): f_2 = object : f_2 {
    override fun a(writer: g_2) {
      writer.a("identifier", identifier)
      if (deviceId.defined) {
        writer.a("deviceId", deviceId.value)
      }
      writer.b("fastingHours", fastingHours)
      // Date fields are passed together with CustomType.DATETIME, so the writer receives the
      // scalar type along with the DateWrapper.
      writer.d("startedAt", CustomType.DATETIME, startedAt)
      if (fastingPlannedTo.defined) {
        writer.d("fastingPlannedTo", CustomType.DATETIME, fastingPlannedTo.value)
      }
      if (eatingPlannedTo.defined) {
        writer.d("eatingPlannedTo", CustomType.DATETIME, eatingPlannedTo.value)
      }
      if (fastingFinishedAt.defined) {
        writer.d("fastingFinishedAt", CustomType.DATETIME, fastingFinishedAt.value)
      }
      if (eatingFinishedAt.defined) {
        writer.d("eatingFinishedAt", CustomType.DATETIME, eatingFinishedAt.value)
      }
      if (isAutostarted.defined) {
        writer.g("isAutostarted", isAutostarted.value)
      }
      if (userFeeling.defined) {
        // The enum's rawValue string is passed, not the enum itself; a defined null feeling yields
        // null through the safe call.
        writer.a("userFeeling", userFeeling.value?.rawValue)
      }
    }
  }
}
