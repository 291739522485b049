/*
 * Acts as a supplier function that looks up an InjectedService in the component's Koin scope on
 * every call, passing the optional qualifier and parameters supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinScopeGetter(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?): () -> InjectedService {
    override fun invoke(): InjectedService {
        return callbacks.getKoinScope().get<InjectedService>(qualifier, function)
    }
}
