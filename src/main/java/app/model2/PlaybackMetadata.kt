package app.model2

abstract class PlaybackMetadata {
  companion object {
    /**
     * Uses I_2 like BalanceScene, not O_2.
     */
    val type: com.apollographql.apollo3.api.InterfaceType = com.apollographql.apollo3.api.InterfaceType.Builder("PlaybackMetadata").build()
  }
}
