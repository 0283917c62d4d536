package app.model2

abstract class PlaybackMetadata {
  companion object {
    /**
     * Uses InterfaceType like BalanceScene, not ObjectType.
     */
    val type: com.apollographql.apollo3.api.InterfaceType = com.apollographql.apollo3.api.InterfaceType.Builder("PlaybackMetadata").build()
  }
}
