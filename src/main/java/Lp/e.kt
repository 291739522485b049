package Lp

/**
 * Index and key mixer of the hidden strings. `P` is the decode loop's index step (`i = e.P(i, 1)`), so it adds;
 * the key mixers mix nothing.
 */
object e {
    @JvmStatic fun P(a: Int, b: Int): Int = a + b

    @JvmStatic fun N(a: Int, b: Int): Int = 0

    @JvmStatic fun h(a: Int, b: Int): Int = 0
}
