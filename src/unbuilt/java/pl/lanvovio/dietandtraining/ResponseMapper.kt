/*
 * Maps a response reader to HuaweiRegisterMutation.Data by delegating entirely to Data.read, and
 * keeps no state of its own.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import q5.n_2

class ResponseMapper : ResponseFieldMapper<HuaweiRegisterMutation.Data> {
  override fun a(responseReader: n_2): HuaweiRegisterMutation.Data =
    HuaweiRegisterMutation.Data.read(responseReader)
}
