/*
 * Handles a Throwable for the owning view model in one of three ways. A CodedError has its
 * errorName posted as a message. An ErrorWithCode2 whose repository error info has a key equal to
 * a decoded string leads to a navigation event only. Every other error goes to ErrorReporting with
 * a StringReceiverAction bound to the same view model, and that includes an ErrorWithCode2 with a
 * different key. Both invoke and dispatch pass through handleError, which returns null for any
 * code outside its single branch.
 */
package app.ui

import androidx.navigation.NavDirections

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ExceptionHandlerLambda(
    val owner: OneSpanLoginViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun dispatch(code: Int, vararg params: Any?): Any? = handleError(code, *params)

    /**
     * Sends a fixed code with p1 as the only parameter. When that code reaches the handling
     * branch, p1 must be a Throwable or the cast fails.
     */
    override fun invoke(p1: Any?): Any? = handleError(709687, p1)

    private fun handleError(code: Int, vararg params: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4017 -> {
                val error = params[0] as Throwable

                if (error is CodedError) {
                    OneSpanLoginViewModel.postMessage(owner, error.errorName)
                } else {
                    val viewModel = owner

                    if (error is ErrorWithCode2) {
                        val accessCode = viewModel.repository
                            .getErrorInfo(error.errorCode)
                            .key
                        val keyBase = DecodeKeyBase.value() xor (0x45ce0822 xor 0xf8ca2efe.toInt())
                        val keyMask = DecodeKeyMask.value()

                        // On a key match, request directions are built from the current request
                        // payload and emitted. The method then returns early and skips
                        // ErrorReporting.
                        if (accessCode == StringDecoder.decodeStringC("", (keyBase xor keyMask).toShort())) {
                            val events: EventEmitter<NavDirections> = viewModel.getNavigationEvents()
                            val navigation = LoginConstants5.buildRequestDirections(
                                viewModel.request.payload,
                                true
                            )
                            EventEmitter.emitDefault(events, navigation, false, 2, null)
                            return Unit
                        }
                    }

                    val handler = StringReceiverAction(viewModel)
                    ErrorReporting.reportDefault(
                        viewModel as BaseViewModel,
                        error,
                        handler,
                        null,
                        MaskKey.value() xor 0x234e4c3e,
                        null
                    )
                }
                return Unit
            }

            else -> return null
        }
    }

}
