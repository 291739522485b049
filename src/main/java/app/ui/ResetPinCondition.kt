package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

internal class ResetPinCondition(
    private val accounts: AccountSelectionGate,
    private val forceReset: Boolean,
    private val enabled: Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Only when enabled, and either the stored state is unset or a reset is forced
        if (accounts.enabledState.get() && !forceReset || !enabled) return false
        val accountsList: List<OneSpanAccount> =
            accounts.accounts

        // Only when no account is onboarded for PIN reset yet
        val noneOnboarded = accountsList.none { it.isResetPinOnboarded }
        if (!noneOnboarded) return false

        // Count accounts that ARE onboarded
        val onboardedCount = accountsList.count { it.isResetPinOnboarded }

        return onboardedCount < 2
    }
}
