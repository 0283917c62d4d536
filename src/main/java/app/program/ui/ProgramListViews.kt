package app.program.ui

import app.databinding.CardBinding

/*
 * The filter results' program row (item_program_basic, the mapper's CardBinding) under the names
 * ProgramListAdapter reads it by; the binding names its views by kind and order.
 */

val CardBinding.ivImage get() = imageView

/** The difficulty chip: the row's title text. */
val CardBinding.tvDifficulty get() = titleText

/** The active program's mark: the row's badge. */
val CardBinding.tvActiveProgramLabel get() = badgeImage
