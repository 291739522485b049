/*
 * Koin definition that resolves PreferenceStore and returns the ObservableState produced by its
 * getStringList call. The parameters holder is ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactory4 : Function2<Scope, ParametersHolder, ObservableState<List<String>>> {
    override fun invoke(scoper: Scope, paramsHolder: ParametersHolder): ObservableState<List<String>> {
        // Passing no qualifier and no parameters selects the default PreferenceStore binding in
        // this scope.
        val ds: PreferenceStore = scoper.get(
            PreferenceStore::class, null,
            null
        )
        val seed = SeedGenerator.intSeed
        // Runtime seed xor-ed with a fixed constant
        val mask = 592333880.inv() and seed or (seed.inv() and 592333880)
        return ds.getStringList("")
    }
}
