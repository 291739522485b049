package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface OneSpanAccountRepository {
    fun saveAll(accounts: List<OneSpanAccount>): Completable
    fun deleteAll(): Completable
    fun deleteById(id: String): Completable
    fun save(account: OneSpanAccount): Completable
    fun findByName(name: String): Maybe<OneSpanAccount>
    fun loadAll(): Single<List<OneSpanAccount>>
    fun delete(account: OneSpanAccount): Completable
}

/** OneSpanAccountUseCase's step, as its lambda AccountCopyLambda does it: the store's update (`delete`) with the id as biometric token. */
fun OneSpanAccountRepository.remove(requestId: String, account: OneSpanAccount): Completable = delete(account.copy(wasBiometricAccepted = requestId.isNotEmpty(), biometricToken = requestId))
