/*
 * Builds an error's string form, unwrapping a WrappedException's inner exception first.
 */
package app.ui

class ErrorMessageProvider(val error: Throwable) : () -> String {
  override fun invoke(): String =
    "" +
      ((error as? WrappedException)?.exception ?: error)
}
