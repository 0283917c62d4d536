/*
 * Writes the mutation's three variables by name: date and weight go through CustomType scalars,
 * and unit is written as its rawValue.
 */
package pl.lanvovio.dietandtraining.profile

import q5.f_2
import q5.g_2
import scalars.CustomType

class VariablesMarshaller constructor(private val mutation: AddWeightMeasurementMutation) :
    f_2 {
  override fun a(writer: g_2) {
    writer.d("date", CustomType.DATE, mutation.date)
    writer.a("unit", mutation.unit.rawValue)
    writer.d("weight", CustomType.USERMEASUREMENTWEIGHTVALUETYPE, mutation.weight)
  }
}
