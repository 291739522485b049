/*
 * Dispatches a clicked BaseModel to one of three UiStateHolder callbacks, picked by matching fixed
 * model values.
 */
package app.ui

import kotlin.NoWhenBranchMatchedException

class ActionClickListener2(private val handler: UiStateHolder) : (BaseModel) -> Unit {
    override fun invoke(p1: BaseModel) {
        // Any other model throws NoWhenBranchMatchedException.
        when(p1) {
            IdleState2 -> handler.onRetry()
            EmptyResult2 -> handler.onDismiss()
            EmptyTanDevice.INSTANCE -> handler.onBackPressed()
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
