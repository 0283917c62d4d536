/*
 * Maps a response reader to SingleWorkoutDoneMutation.Data by forwarding it to Data's companion
 * invoke.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.internal.ResponseFieldMapper

import pl.lanvovio.dietandtraining.SingleWorkoutDoneMutation.Data

import q5.n_2

class ResponseMapper : ResponseFieldMapper<Data> {
  override fun a(responseReader: n_2): Data = Data(responseReader)
}
