/*
 * Immutable GraphQL fragment data with four required fields: id, name, icon, thumbnail.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Fragment

data class EquipmentFragment (
    val id: Int,
    val name: String,
    val icon: String,
    val thumbnail: String
) : Fragment.Data
