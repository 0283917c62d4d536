/*
 * Holds the ordered menu entries that MenuBuilder produces.
 */
package app.menu

import menu.MenuEntry

class MenuSection(val menuEntries: List<MenuEntry>) {
}
