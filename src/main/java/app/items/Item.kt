package app.items

/** An item of a section list, as its text row binds it. */
interface Item
