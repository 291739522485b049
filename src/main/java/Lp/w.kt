package Lp

/** Seed source of the hidden strings (written from UpgradeFragment): a fixed value. */
object w {
    @JvmStatic fun h(): Int = 0
}
