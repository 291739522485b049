/*
 * Resolves a TextProvider2 from the Koin scope tied to an Android component, forwarding an
 * optional qualifier and parameter factory.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinComponentLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TextProvider2 {
    /**
     * This class keeps no cache, so every call goes back to the scope for the instance.
     */
    override fun invoke(): TextProvider2 = callbacks.getKoinScope().get(
        TextProvider2::class, qualifier = qualifier, parameters = parameters
    )
}
