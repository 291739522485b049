/*
 * Composable callable that renders an ActionButton from the dialog state, message and dismiss
 * callback it was built with.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeActionLambda(private val _dialogState:DialogState, private val _message:String, private val _onDismiss:()->Unit, private val _flags:Int) {
    @Composable
    operator fun invoke() {
        ActionButton(_dialogState, _message, _onDismiss)
    }
}
