/*
 * Returns a path's first segment: leading slashes are stripped, then the text is cut at the next
 * slash and at a query. For example, "day-plan?x=1" gives "day-plan".
 */
package app.ext

object PathUtils {
    /** The first segment of a path or url path: "/day-plan/intro" gives "day-plan", "/" gives "". */
    fun firstSegment(path: String): String = path.trimStart('/').substringBefore('/').substringBefore('?')
}
