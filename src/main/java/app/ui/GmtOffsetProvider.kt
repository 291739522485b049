package app.ui

// The default time zone's current offset from GMT as text.
interface GmtOffsetProvider {
    fun gmtOffset(): String

    fun dispatch(methodId: Int, vararg args: Any?): Any?
}
