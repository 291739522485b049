/*
 * Holds a private suspending extension on AwaitPointerEventScope that returns immediately.
 */
package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

private object PointerInput {

  private suspend fun AwaitPointerEventScope.awaitPointerInput() {
    return
  }
}
