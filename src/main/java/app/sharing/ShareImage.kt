/*
 * One selectable image in the share list, with a mutable selection flag.
 */
package app.sharing

data class ShareImage(
    val localPath: String,
    val fileName: String,
    var selected: Boolean
) : ShareElement()
