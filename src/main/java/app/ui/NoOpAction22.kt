/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package app.ui

import kotlin.jvm.functions.Function0

object NoOpAction22 : Function0<Unit> {
  override fun invoke() {
  }
}
