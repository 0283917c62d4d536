/*
 * Fragment data with a required id and name and an optional group.
 */
package app.graphql.model

import app.model2.FilterGroup
import com.apollographql.apollo3.api.Fragment

data class FilterFragment(
    val id: Int,
    val name: String,
    val group: FilterGroup?
) : Fragment.Data
