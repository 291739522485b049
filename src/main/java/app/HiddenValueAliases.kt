package app

// The key, seed and decoder helpers of app.ui under the names this package's files import.

typealias StringSeed = app.ui.StringSeed
// AccountDetailsFragment's soft input mode (^ 0xfaf7fd21) is SOFT_INPUT_STATE_ALWAYS_HIDDEN under SeedGenerator.
object IntKeySource { @JvmStatic fun value(): Int = app.ui.SeedGenerator.getSeedInt() }

/** The long key AccountDetailsFragment reads: its header refocus delay (^ 0x7B7B66F9234E4DCE) is 500 ms under SeedGenerator2's long seed. */
object LongKeySource {
    @JvmStatic fun value(): Long = app.ui.SeedGenerator2.getSeed()
}
