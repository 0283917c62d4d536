package pl.lanvovio.dietandtraining.ui.sync

import dagger.hilt.android.AndroidEntryPoint

/** The Health-sync screen's Hilt leaf (SynchronizationInjector names it; the first commit lacks it). */
@AndroidEntryPoint(SyncBaseActivity::class)
class SynchronizationActivity : Hilt_SynchronizationActivity()
