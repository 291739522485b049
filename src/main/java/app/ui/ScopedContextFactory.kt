/*
 * Resolves a Context from the given Koin scope with no qualifier or parameters and wraps it in a
 * new InMemoryLogTree; p2 is not used.
 */
package app.ui

import android.content.Context
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates an [InMemoryLogTree] from the scope's [Context].
 */
object ScopedContextFactory: Function2<Scope,ParametersHolder,Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any {
        return InMemoryLogTree(p1.get<Context>(Context::class, null, null))
    }
}
