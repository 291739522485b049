/*
 * Hands an account to registerAccount on the view model's resultCallback and blocks the calling
 * thread until that operation ends.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

internal class AccountRemoveAction(private val viewModel: PushTanTransactionFetcher) : Function1<OneSpanAccount, Unit> {
	override fun invoke(account: OneSpanAccount) {
		return this.dispatch(643271, account) as Unit
	}
	public fun dispatch(key: Int, vararg args: Any?): Any? {
		return when(key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
				0xFB1 -> {
					val account: OneSpanAccount = args[0] as OneSpanAccount
					val callback: OneSpanAccountRegistrar = this.viewModel.resultCallback
					// onErrorComplete turns a failure into normal completion, so blockingGet waits
					// but never surfaces the error. The action then returns Unit.
					callback.registerAccount(account).onErrorComplete().blockingGet()
					
					return Unit
				}
				
				else -> null
			}
	}
}
