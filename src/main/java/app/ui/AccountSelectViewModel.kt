package app.ui

import androidx.lifecycle.ViewModel
import de.garmerex.phototan.infrastructure.common.provider.Provider

/** View model of the account selection, written from its one built caller (ModuleDefinitionLambda, AppModule5's definition). */
class AccountSelectViewModel(
    val hasExistingAccounts: Boolean,
    val provider: Provider<ContentRepository3>,
    val service: AccountSelectService,
    val repository: OneSpanAccountRepository,
    val localeResolver: LocaleResolver,
) : ViewModel()
