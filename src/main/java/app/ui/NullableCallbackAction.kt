/*
 * Runs an optional callback when invoked and does nothing if it is null. invoke and dispatch both
 * go through runCallback, which returns Unit on its matching case and null otherwise.
 */
package app.ui

class NullableCallbackAction(val callback: (() -> Unit)?) : Function0<Unit> {

    override fun invoke() {
        runCallback(311189)
    }

    fun dispatch(variant: Int, vararg args: Any?): Any? {
        return runCallback(variant, *args)
    }

    private fun runCallback(variant: Int, vararg args: Any?): Any? {
        return when (variant % (CommonUtils.getSeedInt() xor 0xDA69CA01.toInt())) {
            4015 -> {
                callback?.invoke()
                Unit
            }
            else -> null
        }
    }
}
