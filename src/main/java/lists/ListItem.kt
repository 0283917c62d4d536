package lists

/** An item of a list, as its recycler row binding holds it. */
interface ListItem
