package Lp

/** Seed source of the hidden strings: a fixed value. */
object w {
    @JvmStatic fun h(): Int = 0
}
