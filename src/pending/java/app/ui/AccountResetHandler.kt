package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountResetHandler(private val accountsHolder: TanCheckUseCase) :
    (List<OneSpanAccount>) -> Boolean {
    override fun invoke(accounts: List<OneSpanAccount>): Boolean =
        accountsHolder.let { useCase ->
            val hasBiometryChanged = useCase.logger.hasBiometryChanged()
            var needsFourDigitsReset = false

            if (hasBiometryChanged || !useCase.logger.isPending()) {

                // reset every account that is onboarded for a PIN reset
                for (account in accounts) {
                    if (account.isResetPinOnboarded) {
                        useCase.sessionStore
                            .markAccount(account, false)
                            .doOnError(ErrorHandlerWrapper(ErrorLogger))
                            .subscribe()

                        useCase.preferences
                            .clear(account.loginNumber)

                        needsFourDigitsReset = true
                    }
                }

                if (hasBiometryChanged && useCase.logger.isPending()) {
                    useCase.logger.resetBiometry()
                }
            }

            needsFourDigitsReset
        }
}
