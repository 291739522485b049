/*
 * Gives the last attachment index of the current order state, or -1 when there are none.
 */
package app.ui

import androidx.compose.runtime.State

internal class LastIndexLambda(private val state: State<PaymentOrder>) : Function0<Int> {
    override fun invoke(): Int = state.value.attachments.lastIndex
}
