/*
 * Pairs an optional accessTo date with a lifetime-access flag.
 */
package app.subscription3

import java.util.Date

data class ProductAccess(
    val accessTo: Date?,
    val isLifetime: Boolean
)
