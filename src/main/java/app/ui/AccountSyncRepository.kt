/*
 * Keeps a list of OneSpanAccount values as one serialized string in a cache taken from the
 * CacheStore, using accountCache to convert between the two. The save and delete operations first
 * load the whole list through loadAll and then hand it to a task object that works on it.
 * uploadAccounts is the write step: it serializes the list, stores it under a key, then refreshes
 * the store.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function
import timber.log.Timber

class AccountSyncRepository(
    val accountCache: BidirectionalConverter<String, List<OneSpanAccount>>,
    val client: CacheStore,
    val store: TokenStore
) : OneSpanAccountRepository {

    companion object {
        @JvmStatic
        @Throws(CodedError::class)
        fun uploadAccounts(repository: AccountSyncRepository, list: List<OneSpanAccount>) {
            // The cache may be null, and then the store call below is skipped while the refresh
            // still runs.
            val cache: Cache? = repository.run {
                client.getStore()
            }
            val serialized: String = repository.run {
                accountCache.toSource(list)
            }
            // Key under which the serialized accounts are stored
            val key = ""

            // An empty key throws CodedError(-4999) before anything is written.
            if (!key.isNotEmpty()) {
                Timber.w("")
                throw CodedError(-4999)
            }
            try {
                cache?.store(key, serialized)
            } catch (error: WrappedErrorException) {
                // The cache's error code is passed on unchanged in the CodedError, so callers see
                // the same code.
                Timber.w("" + error.errorCode + "" + error.message)
                throw CodedError(error.errorCode)
            }
            CacheStore.refreshStore(repository.client)
        }
    }

    override fun loadAll(): Single<List<OneSpanAccount>> {

        // Any load or parse failure becomes an empty list, so later saves and deletes then work
        // from an empty list.
        return Single.fromCallable<List<OneSpanAccount>>(SortedAccountsTask(this))
            .onErrorResumeNext(Function<Throwable, Single<List<OneSpanAccount>>> { Single.just(emptyList()) })
    }

    override fun save(account: OneSpanAccount): Completable {

        return loadAll()
            .flatMapCompletable(SaveAccountFunction(account, this))
    }

    override fun deleteById(id: String): Completable {

        return loadAll()
            .flatMapCompletable(ListCompletableLambda(this, id))
    }

    override fun deleteAll(): Completable {

        return loadAll()
            .flatMapCompletable(ListToCompletable(this))
    }

    override fun findByName(name: String): Maybe<OneSpanAccount> {

        return loadAll()
            .flatMapMaybe(ListMaybeMapper(name))
    }

    override fun delete(account: OneSpanAccount): Completable {

        return loadAll()
            .flatMapCompletable(AccountCompletableFactory2(account, this))
    }

    override fun saveAll(accounts: List<OneSpanAccount>): Completable {

        // Unlike the other writes, this does not load the stored list first, and the action runs
        // only on subscription.
        return Completable.fromAction(ClearTask(this, accounts))
    }
}
