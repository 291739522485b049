package app.ui

// Throws the throwable that ErrorUtils' handlers caught on as it is, checked or not.
object MultiPatternScanner {
    @JvmStatic
    fun throwUnchecked(thrown: Throwable): Nothing = throw thrown
}
