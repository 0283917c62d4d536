/*
 * Adapts Data.FACTORY.map to ResponseFieldMapper, so each response reader goes straight to the
 * top-level Data parser.
 */
package pl.lanvovio.dietandtraining.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import q5.n_2

class DataResponseFieldMapper : ResponseFieldMapper<AddWeightMeasurementMutation.Data> {
  override fun a(responseReader: n_2):
      AddWeightMeasurementMutation.Data = AddWeightMeasurementMutation.Data.FACTORY.map(responseReader)
}
