/*
 * Wraps a receiver as a (Throwable) -> Unit that logs through Timber.Forest.e.
 */
package app.ui

import kotlin.Unit
import timber.log.Timber

class ForestErrorReference(private val receiver: Any) : (Throwable) -> Unit
{
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)

}
