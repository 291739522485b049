/*
 * handle passes the screen to dispatch with a fixed code; dispatch casts its first argument only
 * when the code's remainder is 2, and always returns null.
 */
package app.ui

internal object ActionHelper {

    @JvmStatic
    fun handle(screen: PhotoTanScreen) {
        dispatch(373592, screen)
    }

    @JvmStatic
    fun dispatch(i: Int, vararg args: Any?): Any? {
        if (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt()) == 2) {
            (args[0] as PhotoTanScreen) as BusyStateSource
        }
        return null
    }
}
