package app.ui

/** Decoder of a hidden literal: hidden strings stay "", so it decodes nothing. */
object TextRotator {
    @JvmStatic
    fun rotateBack(text: String, key: Short): String = ""
}
