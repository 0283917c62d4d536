/*
 * Holds the Apollo ObjectType descriptor for BalanceSceneMutation, built once in the companion.
 */
package app.model2

abstract class BalanceSceneMutation {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("BalanceSceneMutation").build()
  }
}
