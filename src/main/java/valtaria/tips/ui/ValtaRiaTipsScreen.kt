/*
 * Concrete Hilt entry point whose generated base extends ValtaRiaTipsFragment.
 */
package valtaria.tips.ui

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ValtaRiaTipsFragment::class)
class ValtaRiaTipsScreen : Hilt_ValtaRiaTipsScreen()
