package Lp

/** Seed source of the hidden strings: a fixed value. */
object v {
    @JvmStatic fun N(): Int = 0
}
