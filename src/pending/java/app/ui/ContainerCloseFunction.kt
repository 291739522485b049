package app.ui

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class ContainerCloseFunction(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        AccountsViewModelApi::class.java,
        "",
        "",
        0
    ), Function0<Unit> {

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code) {
            4015 -> {
                (receiver as AccountsViewModelApi).onShare()
                return Unit
            }
        }
        return null
    }

    override fun invoke() {
        dispatch(4015)
    }
}
