/*
 * Prepends the use case's current account id, as text, to the given string.
 */
package app.ui

class PrefixStringLambda(
    val useCase: PushTanChallengeUseCase
) : Function1<String, String> {
    override fun invoke(account: String): String {
        return useCase.accountId.get().toString() + account
    }
}
