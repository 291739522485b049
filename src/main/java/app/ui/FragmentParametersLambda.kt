/*
 * Supplies Koin injection parameters for the transaction progress fragment. Invoking it routes a
 * fixed opcode through dispatch, and the matching branch wraps the fragment's navArgs with
 * parametersOf.
 */
package app.ui

import de.garmerex.phototan.transactionapp2app.ui.progress.TransactionApp2AppProgressFragment
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.parametersOf

class FragmentParametersLambda(val fragment: TransactionApp2AppProgressFragment) :
    Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return dispatch(
            792705,
        )
    }

    fun dispatch(opcode: Int, vararg params: Any?): Any? {
        return dispatchImpl(opcode, *params)
    }

    // opcodes are reduced by a key that is only known at runtime before matching
    private fun dispatchImpl(opcode: Int, vararg params: Any?): Any? {
        // The branch taken depends on the runtime key: any remainder other than 0xfaf yields null,
        // not parameters.
        return when (opcode % (0xda69ca01.toInt() xor DispatchKey.value())) {
            // navArgs is read on each invocation, not at construction.
            0xfaf -> parametersOf(fragment.navArgs)
            else -> null
        }
    }
}
