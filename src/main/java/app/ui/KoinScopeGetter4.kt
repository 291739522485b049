/*
 * Resolves MessagingSubjects from the Koin scope of an Android component when invoked, using the
 * stored qualifier and optional parameter factory.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinScopeGetter4(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: Qualifier?,
    @JvmField val factory: (() -> ParametersHolder)?,
) : () -> MessagingSubjects {
    /**
     * The scope is fetched inside invoke, so the lookup happens at call time rather than at
     * construction.
     */
    override fun invoke(): MessagingSubjects =
        callbacks.getKoinScope().get(MessagingSubjects::class, qualifier, factory)
}
