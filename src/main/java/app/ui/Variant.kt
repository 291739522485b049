package app.ui

// Three variants, listed by allValues().
enum class Variant {
    FIRST,
    SECOND,
    THIRD;

    companion object {
        @JvmStatic
        fun allValues(): Array<Variant> = entries.toTypedArray()
    }
}
