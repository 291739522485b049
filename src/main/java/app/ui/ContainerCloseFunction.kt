/*
 * Wraps a PdfViewerViewModelApi receiver as a no-argument function: invoking it calls onShare on
 * that receiver and returns Unit.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class ContainerCloseFunction(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        PdfViewerViewModelApi::class.java,
        "",
        "",
        0
    ), Function0<Any?> {

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code) {
            4015 -> {
                (receiver as PdfViewerViewModelApi).onShare()
                // Unit marks the handled code; any other code falls through to null.
                return Unit
            }
        }
        return null
    }

    override fun invoke(): Any? {
        return dispatch(4015)
    }
}
