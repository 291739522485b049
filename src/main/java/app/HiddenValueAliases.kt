package app

// The key, seed and decoder helpers this package is imported for stand in app.ui.

typealias StringSeed = app.ui.StringSeed
typealias IntKeySource = app.ui.RuntimeKey

/** The long key AccountDetailsFragment reads (its value is hidden; it hands on to the tree's long seed). */
object LongKeySource {
    @JvmStatic fun value(): Long = app.ui.RuntimeKeys.longKey()
}
