/*
 * Carries the position of a tab as a plain data value.
 */
package pl.lanvovio.dietandtraining.core.model

data class TabChange(val tabPosition: Int)
