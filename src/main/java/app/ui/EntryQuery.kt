package app.ui

// A query over stored entries with three string arguments, a list and a flag; EntryQueryDefaults fills in the
// defaults (no third string, an empty list, false).
interface EntryQuery {
    fun query(first: String?, second: String?, third: String?, items: List<*>?, flag: Boolean): List<*>?
}
