package Lp

/** Key mixer of the hidden strings (written from UpgradeFragment): no mixer stands in the tree, so it mixes nothing. */
object d {
    @JvmStatic fun P(seed: Int, key: Int): Int = 0

    @JvmStatic fun N(seed: Int, key: Int): Int = 0
}
