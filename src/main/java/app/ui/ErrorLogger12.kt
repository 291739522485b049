/*
 * A lambda that logs a throwable at error level through Timber, using its string form as the
 * message.
 */
package app.ui

import timber.log.Timber

val ErrorLogger12 = {
    it: Throwable ->
    Timber.e(
	    "" +
	    it
    )
}
