/*
 * Turns a response reader into SubmitFeedbackMutation.Data by handing it straight to Data.parse,
 * keeping no state.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import q5.n_2

class ResponseMapper : ResponseFieldMapper<SubmitFeedbackMutation.Data> {
  override fun map(responseReader: n_2): SubmitFeedbackMutation.Data =
      SubmitFeedbackMutation.Data.parse(responseReader)
}
