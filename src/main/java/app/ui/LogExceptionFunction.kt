package app.ui

import kotlin.jvm.internal.Lambda
import timber.log.Timber

/** Singleton lambda that logs a throwable as a warning via [Timber]. */
object LogExceptionFunction : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(cause: Throwable) {
        Timber.w(cause)
    }
}
