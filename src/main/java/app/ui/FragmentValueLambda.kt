/*
 * Defers a PhotoTanErrors.loadTanSingle call for the held instance, running it anew on every
 * invoke.
 */
package app.ui

class FragmentValueLambda(val holder: PhotoTanErrors) : Function0<Any?> {

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code) {
            4015 -> return PhotoTanErrors.loadTanSingle(holder)
        }
        return null
    }

    override fun invoke(): Any? {
        return dispatch(4015)
    }
}
