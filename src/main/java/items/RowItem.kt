package items

/** The click listener a playback row binding takes as its clickListener variable. */
interface RowItem
