package app.graphql.model

import app.model2.FilterGroup
import j2.C_2

/**
 * Holds one filter; only group may be null.
 */
data class FilterFragment(
    val id: Int,
    val name: String,
    val group: FilterGroup?
) : C_2.a_2
