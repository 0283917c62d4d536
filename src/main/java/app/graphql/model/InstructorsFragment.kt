package app.graphql.model

import j2.C_2

/**
 * Holds one instructor entry; all four fields are required.
 */
data class InstructorsFragment(
    val id: Int,
    val name: String,
    val image: String,
    val position: Int
) : C_2.a_2
