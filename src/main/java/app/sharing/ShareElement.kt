package app.sharing

/** One cell of the share screen's list: the photo header (index 0) or a share image. */
abstract class ShareElement

/** The list's first cell: tapping it takes a photo for the share header. */
class ShareHeader : ShareElement()
