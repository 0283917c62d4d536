/*
 * Fragment data whose two fields, workoutDaysOfWeek and intensity, may both be null.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Fragment

data class ProgramConfigFragment(
    val workoutDaysOfWeek: Int?,
    val intensity: String?
) : Fragment.Data
