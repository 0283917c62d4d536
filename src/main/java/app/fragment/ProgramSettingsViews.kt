package app.fragment

import android.view.ViewGroup
import app.databinding.ProgramFormBinding
import app.databinding.SettingsSwitchBinding

/*
 * The program settings screen's views under the names ProgramSettingsFragment reads them by; the app's
 * mapper binds fragment_program_settings as ProgramFormBinding, whose fields name them by kind and order.
 */

/** Starts the program (the first of the form's two buttons). */
val ProgramFormBinding.btStartTraining get() = firstButton

/** Opens the paywall (the second button). */
val ProgramFormBinding.btBuyProgram get() = secondButton

/** The training days' rows (IntensitySelector.inflateDayRows). */
val ProgramFormBinding.llDays: ViewGroup get() = flexboxLayout

/** The lector option. */
val SettingsSwitchBinding.checkOption get() = firstSwitch

/** Music from Spotify. */
val SettingsSwitchBinding.musicSwitch get() = secondSwitch

/** The intensity rows (IntensitySelector.inflateIntensityRows) and their title. */
val SettingsSwitchBinding.llIntensity: ViewGroup get() = rootLayout

val SettingsSwitchBinding.tvTrainingIntensityLevel get() = footerLabel
