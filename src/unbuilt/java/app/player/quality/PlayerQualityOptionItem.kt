package app.player.quality

/**
 * Data for a single quality option item.
 *
 * @property index index of the option.
 * @property value quality value of the option.
 * @property isSelected whether this option is currently selected.
 */
data class PlayerQualityOptionItem(
  val index: Int,
  val value: Int,
  val isSelected: Boolean
) {
  /**
   * Empty companion that other code can extend.
   */
  companion object
}
