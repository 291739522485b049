/*
 * Koin lookup for InMemoryLogTree in the owner's scope, using the given qualifier and parameters.
 * Each invoke runs a fresh lookup rather than caching a result.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class LoggingTreeInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InMemoryLogTree {
    /**
     * Nothing happens until invoke, so construction never touches Koin.
     */
    override fun invoke(): InMemoryLogTree =
        owner.getKoinScope().get<InMemoryLogTree>(InMemoryLogTree::class, qualifier, parameters)
}
