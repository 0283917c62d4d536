package app.graphql.model

import j2.C_2

/**
 * Holds one equipment entry; every field is required and never null.
 */
data class EquipmentFragment (
    val id: Int,
    val name: String,
    val icon: String,
    val thumbnail: String
) : C_2.a_2
