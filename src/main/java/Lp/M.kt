package Lp

/** Seed source of the hidden strings: a fixed value. */
object M {
    @JvmStatic fun h(): Int = 0
}
