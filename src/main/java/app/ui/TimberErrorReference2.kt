package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * Bound function reference to [Timber.Forest.e] taking a [Throwable].
 */
class TimberErrorReference2(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    Timber.Forest::class.java,
    "",
    "",
    0,
),
    (Throwable) -> Any? {
    override fun invoke(p1: Throwable) {
        (receiver as Timber.Forest).e(p1)
    }
}
