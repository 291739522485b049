package app.ui

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

// Registers definitions of the app that no other module registers (account helpers).
object AppModule11 {
    val module: Module = module {
        factory<TransactionConfirmer>(definition = ServiceFactoryLambda6)
        factory<AccountLookup>(definition = UseCaseDefinition)
        factory<AccountSplitter>(definition = ScopeFactoryLambda3 as Definition<AccountSplitter>)
        // waits: factory<AccountSyncer>(definition = ScopeFactoryLambda7)
    }
}
