/*
 * Logs each Throwable through e on the bound receiver, which must be a Timber.Forest or the cast
 * throws.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

class TimberErrorLogger2(forest: Any?) : FunctionReferenceImpl(
    1,
    forest,
    Timber.Forest::class.java,
    "",
    "",
    0
), (Throwable) -> Any? {
    override fun invoke(e: Throwable) {
        (receiver as Timber.Forest).e(e)
    }
}
