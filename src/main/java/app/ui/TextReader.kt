package app.ui

// Decoder of a hidden string under the name its caller (ContentLambda8) uses, as those in TextDecoders.kt:
// the string stays hidden, it returns "".
object TextReader {
    @JvmStatic fun read(vararg args: Any?): String = ""
}
