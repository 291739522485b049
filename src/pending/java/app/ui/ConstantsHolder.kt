package app.ui

object ConstantsHolder {
    @JvmField
    val DEFAULTS = PhotoTanNavDirections6(null)
    const val VERSION = 0
}
