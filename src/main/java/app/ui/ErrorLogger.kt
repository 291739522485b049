/*
 * Function object that writes any throwable to Timber's error log.
 */
package app.ui

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit {
  override fun invoke(error: Throwable) = Timber.e(error)
}
