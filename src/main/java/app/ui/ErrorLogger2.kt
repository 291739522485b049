/*
 * A function object that logs each AppException it receives through Timber at error level.
 */
package app.ui

import timber.log.Timber

internal object ErrorLogger2 : (AppException) -> Unit {
  public override fun invoke(exception: AppException) {
    Timber.e(exception)
  }
}
