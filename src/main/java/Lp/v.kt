package Lp

/** Seed source of the hidden strings (written from UpgradeFragment): a fixed value. */
object v {
    @JvmStatic fun N(): Int = 0
}
