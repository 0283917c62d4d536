package app.layout

/** How MeasurementsView lays out its two weight rows; the alignment attribute gives the ordinal. */
enum class Alignment { CENTER, SPREAD }
