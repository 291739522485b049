/*
 * Suspending wrapper that asks the given FocusRequester to request focus.
 */
package app.ui

import androidx.compose.ui.focus.FocusRequester

suspend fun runFocusRequest(focusRequester: FocusRequester) { focusRequester.requestFocus() }
