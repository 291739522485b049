package app.ui

// Decoder of a hidden string under the name its caller (ReceiverCallReference) uses, as those in TextDecoders.kt:
// the string stays hidden, it returns "".
object TemplateApplicator {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}
