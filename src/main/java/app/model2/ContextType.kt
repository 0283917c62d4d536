package app.model2

/**
 * Both key and value are typed as S_2 rather than String.
 */
data class ContextType(
    val key: j2.S_2,
    val value: j2.S_2
)
