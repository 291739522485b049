package app.ui

// Written from EnumSwitchMap4, the switch map over it: three variants, listed by allValues().
enum class Variant {
    FIRST,
    SECOND,
    THIRD;

    companion object {
        @JvmStatic
        fun allValues(): Array<Variant> = entries.toTypedArray()
    }
}
