/*
 * Passes text changes to the splash screen as a plain String, through a shared coded handler used
 * by both invoke and dispatch.
 */
package app.ui

class TextInputHandler(
    private val splash: SplashFragment
) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        onTextChanged(294587, text)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return onTextChanged(code, *args)
    }

    private fun onTextChanged(code: Int, vararg args: Any?): Unit? {
        return when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            // Only remainder 4017 updates the status text; any other remainder returns null and
            // changes nothing.
            4017 -> {
                val text = args[0] as CharSequence
                splash.setStatusText(text.toString())
                Unit
            }
            else -> null
        }
    }
}
