@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeActionLambda(private val _dialogState:DialogState, private val _message:String, private val _onDismiss:()->Unit, private val _flags:Int) : Function2<Composer, Int, Unit> {
    override fun invoke(_composer:Composer, _changed:Int) {
        ActionButton(_dialogState, _message, _onDismiss, _composer, updateChangedFlags(_flags or 1))
    }
}
