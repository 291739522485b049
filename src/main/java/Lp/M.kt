package Lp

/** Seed source of the hidden strings (written from LoadingFragment): a fixed value. */
object M {
    @JvmStatic fun h(): Int = 0
}
