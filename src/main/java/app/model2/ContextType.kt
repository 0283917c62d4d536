package app.model2

/**
 * Both key and value are typed as Optional rather than String.
 */
data class ContextType(
    val key: com.apollographql.apollo3.api.Optional<String?>,
    val value: com.apollographql.apollo3.api.Optional<String?>
)
