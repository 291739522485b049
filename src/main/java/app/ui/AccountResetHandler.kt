/*
 * Decides whether a four-digit reset is needed: only when biometry changed or is not locked, each
 * account onboarded for PIN reset gets a new activation and loses its stored preference value.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountResetHandler(private val accountsHolder: TanCheckUseCase) :
    (List<OneSpanAccount>) -> Boolean {
    override fun invoke(accounts: List<OneSpanAccount>): Boolean =
        accountsHolder.let { useCase ->
            val hasBiometryChanged = useCase.logger.hasBiometryChanged()
            var needsFourDigitsReset = false

            // When biometry is locked and unchanged, nothing runs and the result stays false.
            if (hasBiometryChanged || !useCase.logger.isBiometryLocked) {

                // reset every account that is onboarded for a PIN reset
                for (account in accounts) {
                    if (account.isResetPinOnboarded) {
                        useCase.sessionStore
                            .startActivation(account, false)
                            .doOnError(Function1ConsumerG(ErrorLogger))
                            .subscribe({}, {})

                        useCase.preferences
                            .removeValue(account.loginNumber)

                        // Any single reset account makes the result true; an empty list or no
                        // onboarded account leaves it false.
                        needsFourDigitsReset = true
                    }
                }

                // This runs after the loop, so every account is handled before the logger resets.
                if (hasBiometryChanged && useCase.logger.isBiometryLocked) {
                    useCase.logger.reset()
                }
            }

            needsFourDigitsReset
        }
}
