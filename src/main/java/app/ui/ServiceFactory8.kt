package app.ui

import android.content.Context
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Koin definition that builds a TransactionBuilder from the scope's Context and Provider.
object ServiceFactory8 : Function2<Scope, ParametersHolder, TransactionBuilder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionBuilder =
        TransactionBuilder(scope.get<Context>(), scope.get())
}
