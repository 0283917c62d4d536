/*
 * One-shot effects the fasting summary screen handles; Dismiss pops back.
 */
package ui.fasting

sealed class FastingEffect {
    object Dismiss : FastingEffect()
}
