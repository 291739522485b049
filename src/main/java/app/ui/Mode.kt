package app.ui

/** The kind of a [LoginResult], read from the backend's answer by its name; the names it sends are hidden. */
enum class Mode {
    FALLBACK;

    companion object {
        fun fromValue(value: String): Mode = entries.first { it.name == value }
    }
}
