package app.ui

// Written from its one implementer (TimeZoneFormatter): the default time zone's current offset from GMT as text.
interface GmtOffsetProvider {
    fun gmtOffset(): String

    fun dispatch(methodId: Int, vararg args: Any?): Any?
}
