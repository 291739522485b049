package app.ui

// Written from its one caller, ErrorUtils (whose handlers hand it the caught throwable): throws it on as it is,
// checked or not.
object MultiPatternScanner {
    @JvmStatic
    fun throwUnchecked(thrown: Throwable): Nothing = throw thrown
}
