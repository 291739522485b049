package app.ui

/** Pixel bytes of a frame with the two sizes the scanner reads them by (width as offset, height as length). */
class ByteArraySlice(val data: ByteArray, val offset: Int, val length: Int)
