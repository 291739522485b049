/*
 * Function object that binds its OtpInputLayout argument to the held status view and lifecycle
 * owner, then returns Unit.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PhotoTanLogin(
    @JvmField val statusView: LoginStatusView,
    @JvmField val view: LifecycleOwner,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Forwards the argument with a fixed code; an unmatched code returns null and binds nothing.
     */
    override fun invoke(arg1: Any?): Any? = dispatchLogin(634969, arg1)
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchLogin(code, *args)

    private fun dispatchLogin(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                // Any argument that is not an OtpInputLayout makes this cast throw.
                val offset = args[0] as OtpInputLayout

                offset.bind(statusView, view)
                return Unit
            }
            else -> return null
        }
    }
}
