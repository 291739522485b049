/*
 * Handles a failure for PhotoTanViewModel10 as a one-argument function: invoke passes the
 * throwable with a fixed opcode to dispatch, whose matching branch disables the state and reports
 * the error kind.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update

class ErrorStateUpdater2(val viewModel: PhotoTanViewModel10) : Lambda<Any?>(1), Function1<Any?, Any?>  {
    override fun invoke(p1: Any?) =
dispatch(136849, p1)
    fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)
    // The opcode is reduced by the runtime seed to pick the branch.
    private fun dispatch(vararg hasReplayData: Any?) = when ((hasReplayData[0] as Int) % (0xda69ca01.toInt() xor getSeedInt())) {
        4017 -> {
                val p0 = hasReplayData[1] as Throwable
                // update retries the lambda if the state changes concurrently, so the copy must
                // stay free of side effects.
                viewModel.mutableState.update {
                    it.copy(enabled = false)
                }
                // Returns false for ContentIdError and true for any other throwable, with the
                // state already disabled in both cases.
                p0 !is ContentIdError
                    }
        else -> null
    }
}
