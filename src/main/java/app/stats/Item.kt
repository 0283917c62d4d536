package app.stats

/** One statistic: its label text, the drawable shown before it and its count. */
data class Item(val textRes: Int, val drawableStartRes: Int?, val count: Int)
