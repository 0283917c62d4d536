/*
 * Fragment data with required id, name, image and position values.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Fragment

data class InstructorsFragment(
    val id: Int,
    val name: String,
    val image: String,
    val position: Int
) : Fragment.Data
