package app.analytics

/** The content type analytics events report for spoken mindfulness content. */
enum class AnalyticType { Podcast, Reel, Audiobook }
