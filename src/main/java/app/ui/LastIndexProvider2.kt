package app.ui

import androidx.compose.runtime.State

internal class LastIndexProvider2(private val p: State<PaymentOrder>) : () -> Int {
    override fun invoke(): Int {
        // resolve and return the last index from attachments
        return p
            .value
            .attachments
            .lastIndex
    }
}
