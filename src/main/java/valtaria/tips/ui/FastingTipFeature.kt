package valtaria.tips.ui

/** What a fasting tip page shows: a static tip, or the reminders setting that ends the tips. */
enum class FastingTipFeature { STATIC, REMINDERS }
