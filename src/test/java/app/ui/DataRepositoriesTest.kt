package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DataRepositoriesTest {

    private fun app2App(isPushTan: Boolean, challenge: String, version: String) =
        App2App(version, version, challenge, "", "", "", "", "", "", isPushTan)

    /** App-to-app request: a push-TAN request with the expected (hidden, so empty) versions is accepted. */
    @Test
    fun pushTanRequestWithTheExpectedVersionIsAccepted() {
        PushTanChallengeValidator().submitTransaction(app2App(true, "any", "")).blockingAwait()
    }

    /** A photoTAN challenge that does not match the challenge pattern is refused with -4044. */
    @Test
    fun challengeNotMatchingThePatternIsRefused() {
        val error = PushTanChallengeValidator().submitTransaction(app2App(false, "abc", "")).blockingGet()
        assertEquals(-4044, (error as CodedError).errorCode)
    }

    /** Another challenge version is refused with the generic error code -4999 (ErrorKey ^ 0xBEE9F303). */
    @Test
    fun otherVersionIsRefused() {
        val error = PushTanChallengeValidator().submitTransaction(app2App(true, "", "2")).blockingGet()
        assertEquals(-4999, (error as CodedError).errorCode)
    }

    /** Re-enabling hands the user of the last letter request on to the gateway; disabling does not. */
    @Test
    fun reEnablingSubmitsTheLastUser() {
        val submitted = ArrayList<String>()
        val repository = AuthRepository2(
            object : ActivationLetterRepository {
                override fun loadLetter(articleSlug: String, viewType: String) =
                    Single.just(PhotoTanState(false, false, false, -1))
                override fun dispatch(code: Int, vararg args: Any?): Any? = null
            },
            object : Initializer { override fun initialize(isDevelopment: Boolean) = Completable.complete() },
            object : AsyncActions { override fun completable() = Completable.complete() },
            object : StringCompletableGateway {
                override fun dispatch(i: Int, vararg args: Any?): Any? = null
                override fun submit(string: String) = Completable.fromAction { submitted.add(string) }
            },
        )
        repository.fetchSingle("user-1", "portal").blockingGet()
        repository.updateEnabled(false).blockingAwait()
        repository.updateEnabled(true).blockingAwait()
        assertEquals(listOf("user-1"), submitted)
    }

    /** A submit whose accounts can't be loaded fails; a login number with no account activated under it has none to remove. */
    @Test
    fun submitFailsWhenTheAccountsCannotBeLoaded() {
        fun gateway(accounts: Single<List<OneSpanAccount>>) = PageRepositoryImpl(
            object : PhotoTanGateway2 { override fun verify(result: String?) = Completable.complete() },
            object : AccountRepository2 {
                override fun loadAccounts() = accounts
                override fun onAccountRemoved() {}
            })
        gateway(Single.error(IOException("offline"))).submit("222").test().await().assertError(IOException::class.java)
        gateway(Single.just(listOf(OneSpanAccount(loginNumber = "111", activationId = "a-1")))).submit("222").test().await().assertComplete()
    }

    /** A submitted login number removes the account activated under it (by its activation id) and resets the counter. */
    @Test
    fun submittedLoginNumberRemovesItsAccount() {
        val deleted = ArrayList<String>()
        val store = object : OneSpanAccountRepository {
            override fun saveAll(accounts: List<OneSpanAccount>) = TODO()
            override fun deleteAll() = TODO()
            override fun deleteById(id: String) = Completable.fromAction { deleted.add(id) }
            override fun save(account: OneSpanAccount) = TODO()
            override fun findByName(name: String) = TODO()
            override fun loadAll() = TODO()
            override fun delete(account: OneSpanAccount) = TODO()
        }
        val counter = BehaviorSubject.createDefault(3L)
        val timeout = object : ObservableState<Long> {
            override fun getSubject() = counter
            override fun isActive() = true
            override fun clear() {}
            override fun get() = counter.value!!
            override fun set(value: Long) = counter.onNext(value)
        }
        val accounts = listOf(OneSpanAccount(loginNumber = "111", activationId = "a-1"), OneSpanAccount(loginNumber = "222", activationId = "a-2"))
        val gateway = PageRepositoryImpl(SyncRepository2(store, timeout), object : AccountRepository2 {
            override fun loadAccounts() = Single.just(accounts)
            override fun onAccountRemoved() {}
        })
        gateway.submit("222").blockingAwait()
        assertEquals(listOf("a-2"), deleted)
        assertEquals(0L, timeout.get())
    }
}
