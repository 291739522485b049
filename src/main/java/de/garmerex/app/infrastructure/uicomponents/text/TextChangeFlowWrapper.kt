/*
 * Bridges TextWatcher callbacks into coroutines: each completed TextChange is emitted from a
 * launched coroutine into one shared flow, which getTextChanges exposes read-only.
 */
package de.garmerex.app.infrastructure.uicomponents.text

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TextChangeFlowWrapper {

    /**
     * With no replay, changes emitted while nothing collects are dropped.
     */
    val changeFlow = MutableSharedFlow<TextChange>()

    fun getTextWatcher(scope: CoroutineScope) = TextChangeWatcher {
        // emit the change in a new coroutine of the given scope
        scope.launch {
            changeFlow.emit(it)
        }
    }

    fun getTextChanges(): Flow<TextChange> = changeFlow.asSharedFlow()
}
