package ui.fasting

import dagger.hilt.android.AndroidEntryPoint

/**
 * The concrete fasting summary screen AbstractFastingSummaryFragment.createFragment builds: the
 * Hilt entry point, with no behaviour of its own.
 */
@AndroidEntryPoint(AbstractFastingSummaryFragment::class)
class DefaultPlanItems : Hilt_DefaultPlanItems()
