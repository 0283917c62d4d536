/*
 * Gives implementing models one value pairing tile style with size.
 */
package app.tiles

interface AppearanceProvider {

    data class Appearance(
        val style: TileType,
        val size: TileSize
    )

    val appearance: Appearance
}
