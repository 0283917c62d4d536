/*
 * Hilt entry point activity; all behaviour is inherited from AnnouncementContainer.
 */
package pl.lanvovio.dietandtraining.ui.announcement.container

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AnnouncementContainer::class)
class AnnouncementActivity : Hilt_AnnouncementActivity()
