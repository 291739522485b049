package app.ui

/** Key table that hidden-string decoders read (hidden). */
object SharedKeys {
    @JvmField
    val values: ShortArray = shortArrayOf(0)
}
