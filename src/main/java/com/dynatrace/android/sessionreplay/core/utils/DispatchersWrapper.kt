/*
 * Bundles the main and I/O coroutine dispatchers so they can be injected as one value.
 */
package com.dynatrace.android.sessionreplay.core.utils

import kotlinx.coroutines.CoroutineDispatcher

internal data class DispatchersWrapper(
    val mainDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher
)
