/*
 * Throwable callback that ignores its argument, with one shared instance in the companion.
 */
package app.ui

class ErrorLogLambda8: (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
  }
  companion object {
      val instance = ErrorLogLambda8()
  }
}
