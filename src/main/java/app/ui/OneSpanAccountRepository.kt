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

/** Written from OneSpanAccountUseCase, its one caller: removes the account; this repository keeps no request id per account. */
fun OneSpanAccountRepository.remove(requestId: String, account: OneSpanAccount): Completable = delete(account)
