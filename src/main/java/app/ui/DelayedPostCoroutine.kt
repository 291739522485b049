/*
 * Waits for a key-derived delay, then may post a refresh signal.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedPostCoroutine(private val viewModel: TransactionViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(RuntimeKeys.longKey() xor 6877499687883861292L)
        // Checked after the delay, so a view model finished meanwhile receives no post.
        if (!viewModel.isFinished) {
            viewModel.refreshSignal.postValue(Unit)
        }
    }
}
