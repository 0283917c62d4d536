package app.player.quality

/** One option of the player's quality list: its index (-1 when there is nothing to count), value and selection. */
data class QualityOptionItem(val index: Int, val value: Int, val isSelected: Boolean)
