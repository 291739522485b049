package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScopeGetterLambda2(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InMemoryLogTree {
    override fun invoke(): InMemoryLogTree =
        owner.getKoinScope().get<InMemoryLogTree>(InMemoryLogTree::class, qualifier, parameters)
}
