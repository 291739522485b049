/*
 * Error callback that logs each received Throwable at Timber warning level.
 */
package app.ui

import timber.log.Timber

object ErrorLogger18 : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    Timber.w(error)
  }
}
