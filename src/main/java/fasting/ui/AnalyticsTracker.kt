package fasting.ui

import dagger.hilt.android.AndroidEntryPoint

/**
 * The counter screen's concrete class (ValtaRiaCounterFragment.newInstance returns it); its Hilt entry point.
 */
@AndroidEntryPoint(ValtaRiaCounterFragment::class)
class AnalyticsTracker : Hilt_AnalyticsTracker()
