package app.ui

// Written from EntryQueryDefaults, its one caller: a query over stored entries with three string arguments, a
// list and a flag; the caller fills in the defaults (no third string, an empty list, false).
interface EntryQuery {
    fun query(first: String?, second: String?, third: String?, items: List<*>?, flag: Boolean): List<*>?
}
