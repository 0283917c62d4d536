package app.model2

abstract class BalanceScene {
  companion object {
    /**
     * Uses InterfaceType rather than ObjectType, unlike most types in this package.
     */
    val type: com.apollographql.apollo3.api.InterfaceType = com.apollographql.apollo3.api.InterfaceType.Builder("BalanceScene").build()
  }
}
