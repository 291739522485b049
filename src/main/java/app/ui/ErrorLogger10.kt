/*
 * Logs each AppException it receives at error level through Timber, passed as a Throwable.
 */
package app.ui

import timber.log.Timber

internal object ErrorLogger10:(AppException)->Unit{
override fun invoke(p1:AppException){
Timber.e(p1 as Throwable)
}
}
