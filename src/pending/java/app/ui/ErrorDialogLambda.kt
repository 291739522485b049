/*
 * On an error, reports a fixed error code paired with false to the view model's selection
 * observer. invoke and dispatch share one tag switch, and the throwable itself is not forwarded.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ErrorDialogLambda(val viewModel: TanViewModel2) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        dispatchInternal(551949, p1)
    }

    fun dispatch(tag: Int, vararg args: Any?): Any? {
        return dispatchInternal(tag, *args)
    }

    /**
     * A remainder of 4017 builds the ErrorCode from decoded text and passes the pair to
     * isCompleteOneShot. Any other remainder returns null.
     */
    private fun dispatchInternal(tag: Int, vararg args: Any?): Any? = when (tag % (0xda69ca01.toInt() xor RuntimeSeed.intValue())) {
        4017 -> {
            val cause = args[0] as Throwable
            viewModel.observeSelection().isCompleteOneShot(
                ErrorCode(TextCipher.decode("", (CipherKey.current() xor (0x7d608f4e xor 0x829f6754.toInt())).toShort())) to false
            )
            Unit
        }
        else -> null
    }
}
