package app.ui

/** Key table that hidden-string decoders read (hidden; written from its caller, a fixed value, decoding nothing). */
object SharedKeys {
    @JvmField
    val values: ShortArray = shortArrayOf(0)
}
