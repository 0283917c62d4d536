/*
 * Writes the mutation's token string under the key "token", the same key the variables map uses.
 */
package pl.lanvovio.dietandtraining

import q5.f_2
import q5.g_2
import java.io.IOException

class TokenVariableWriter(private val mutation: HuaweiRegisterMutation) : f_2 {
  @Throws(IOException::class)
  override fun a(writer: g_2) {
    writer.a("token", mutation.token)
  }
}
