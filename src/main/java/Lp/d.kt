package Lp

/** Key mixer of the hidden strings: it mixes nothing. */
object d {
    @JvmStatic fun P(seed: Int, key: Int): Int = 0

    @JvmStatic fun N(seed: Int, key: Int): Int = 0
}
