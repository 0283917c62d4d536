package app.feed

/** A feed item shown as a text card. */
interface TextCardItem : Item
