package pl.lanvovio.dietandtraining.ui.announcement.container

/**
 * Concrete activity that createIntent targets; all behaviour comes from its base classes.
 */
class AnnouncementActivity : HiltAnnouncementBaseActivity()
