package Lp

/** Per-character codec of the hidden strings: a fixed codec that decodes nothing. */
class D : app.ui.Codec() {
    fun L(c: Int): Int = 0

    fun i(c: Int): Int = 0

    companion object {
        private val FIXED = D()

        @JvmStatic fun P(c: Int): D = FIXED
    }
}
