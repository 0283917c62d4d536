package fasting.model

/**
 * The fasting intro article: FastingRemoteDataSource builds it from GetIntroDataQuery's content,
 * ValtaRiaLocalDataSource keeps it as JSON, the intro screen shows it.
 */
data class FastingIntroData(
    val title: String,
    val imageUrl: String,
    val body: String
)
