package com.dynatrace.android.sessionreplay.core.manager

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Runs a block with the application context (and a scope) once one is known. */
internal interface ContextExecutor {
    fun execute(block: (Context) -> Unit)

    fun executeWithCoroutine(block: (Context, CoroutineScope) -> Unit)
}
