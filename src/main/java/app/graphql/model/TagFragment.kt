package app.graphql.model

import j2.C_2

/**
 * Required fields are non-null. Fields that the adapter reads with nullable adapters are nullable
 * here.
 */
data class TagFragment(
    val name: String,
    val id: Int,
    val identifier: String?,
    val position: Int?,
    val icon: String,
    val backgroundColor: String,
    val options: List<TagFragment.Option?>?,
) : C_2.a_2 {
    data class Option(
        val key: String?,
        val value: String?,
    )
}
