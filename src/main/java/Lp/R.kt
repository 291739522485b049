package Lp

/** Cursor over a hidden string: `D` asks for a next character, `x` takes it. */
class R(text: String) : app.ui.CharCursor(text) {
    fun D(): Boolean = hasNext()

    fun x(): Int = next()
}
