package app.ui

/** The empty target of a [Destination]. */
class NoneState2 private constructor() : NavConstants2() {
    companion object {
        @JvmField
        val instance = NoneState2()
    }
}
