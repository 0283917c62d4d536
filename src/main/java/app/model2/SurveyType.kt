package app.model2

import com.apollographql.apollo3.api.Optional

/**
 * The survey input: which survey the answers belong to, by name. Absent leaves the name out.
 */
data class SurveyType(
    val name: Optional<String?> = Optional.Absent
)
