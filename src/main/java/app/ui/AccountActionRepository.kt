/*
 * Activation sends the phototan and password to the wrapped AccountService and returns its
 * Completable, scheduled on the IO scheduler.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class AccountActionRepository(private val repository: AccountService) : ActivationService2 {
	/**
	 * If dispatch returns null, the cast to Completable throws.
	 */
	override fun activate(phototan: String, password: String): Completable = dispatch(24617, phototan, password) as Completable
	public override fun dispatch(key: Int, vararg args: Any?): Any? {
		// The remainder depends on the seed from SecureRandomSource.getSeedInt(). Only a match
		// with the branch constant does the work; any other remainder yields null.
		return when(key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
				0x1F4D -> {
					val phototan: String = args[0] as String
					val password: String = args[1] as String
					// subscribeOn only sets the thread for later work; nothing runs until a caller
					// subscribes.
					return this.repository.startActivation(phototan, password).subscribeOn(Schedulers.io())
				}
				
				else -> null
			}
	}
	companion object {
		public const val CLASS_ID: Int = 8
	}
}
