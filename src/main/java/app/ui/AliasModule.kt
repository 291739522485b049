/*
 * Wires Koin definitions for the alias feature: a preference store obtained from
 * PreferenceModelStore feeds the SharedPreferences-backed alias store, and the view model is built
 * from injected collaborators plus an account id supplied by the caller.
 */
package app.ui

import common.ActivationIdViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the activation id alias feature: its preference store,
 * the alias store and `ActivationIdAliasViewModel`.
 */
internal object AliasModule {

    const val STORE_NAME = ""

    const val STORE_KEY = ""

    val appModule: Module = module {

        single {
            get<PreferenceModelStore>().preferenceStore(SharedPreferencesLocalizedAliasStore.ACTIVATION_ID_ALIAS)
        }

        single<LocalizedAliasStore> {
            SharedPreferencesLocalizedAliasStore(
                activationIdAliasPreferenceStore = get(),
                kdfParameters = get(),
                securityDataSource = get(),
                deviceSecretSupplier = get()
            )
        }

        // it.get() reads an injection parameter, so callers must pass the account id when
        // requesting this view model.
        viewModel {
            ActivationIdViewModel(
                accountId = it.get(),
                repository = get(), provider = get(), errorMapper = get(),
            )
        }
    }
}
