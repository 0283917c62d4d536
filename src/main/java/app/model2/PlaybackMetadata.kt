package app.model2

abstract class PlaybackMetadata {
  companion object {
    /**
     * Uses I_2 like BalanceScene, not O_2.
     */
    val type: j2.I_2 = j2.I_2.a_2("PlaybackMetadata").a()
  }
}
