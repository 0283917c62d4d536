/*
 * Holds a tag's fields as TagFragmentAdapter reads them, with Option as the key/value pair in the
 * nullable options list.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Fragment

data class TagFragment(
    val name: String,
    val id: Int,
    val identifier: String?,
    val position: Int?,
    val icon: String,
    val backgroundColor: String,
    val options: List<TagFragment.Option?>?,
) : Fragment.Data {
    data class Option(
        val key: String?,
        val value: String?,
    )
}
