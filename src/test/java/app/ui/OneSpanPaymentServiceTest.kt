/*
 * Drives OneSpanPaymentService through its TanGateway interface, using an in-memory account
 * repository that holds one account and a TAN service that only records what it receives. The two
 * lists owned by the test are the only output it observes: sent collects each submitTan pair, and
 * stored collects each account given to the repository's delete. JUnit creates a new test instance
 * for each test method, so both lists start empty in each case.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// The alias change behind TanGateway.startChallenge: the account found by its login number is sent with the
// new alias, then stored again with the alias and the synchronised flag.
class OneSpanPaymentServiceTest {

    private val account = OneSpanAccount(loginNumber = "4711", displayId = "D-1")
    private val stored = mutableListOf<OneSpanAccount>()
    private val sent = mutableListOf<Pair<String, String>>()

    private val repository = object : OneSpanAccountRepository {
        override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
        override fun deleteAll() = Completable.complete()
        override fun deleteById(id: String) = Completable.complete()
        override fun save(account: OneSpanAccount) = Completable.complete()
        // Only login number 4711 finds the account; any other name completes empty, which is the
        // path the second test takes with 0000.
        override fun findByName(name: String): Maybe<OneSpanAccount> =
            if (name == account.loginNumber) Maybe.just(account) else Maybe.empty()
        override fun loadAll(): Single<List<OneSpanAccount>> = Single.just(listOf(account))
        // This is the only repository write that leaves a trace: each account passed to delete is
        // appended to stored, while the other writes complete with no effect.
        override fun delete(account: OneSpanAccount) = Completable.fromAction { stored.add(account) }
    }

    private val tanService = object : TanService {
        // Records the arguments as tan to transactionId, so the first test expects display id D-1
        // in the first slot and the alias in the second.
        override fun submitTan(tan: String, transactionId: String) =
            Completable.fromAction { sent.add(tan to transactionId) }
    }

    @Test
    fun startChallenge_sendsAliasAndStoresSynchronisedCopy() {
        val gateway: TanGateway = OneSpanPaymentService(repository, tanService)

        // blockingAwait waits until the whole completable chain has finished before the lists are
        // read, and it rethrows any failure.
        gateway.startChallenge("4711", "Main phone").blockingAwait()

        assertEquals(listOf("D-1" to "Main phone"), sent)
        // single() also requires that exactly one account was written; that copy must carry the
        // new alias and have the synchronised flag set.
        assertEquals("Main phone", stored.single().activationIdAlias)
        assertTrue(stored.single().isAliasSynchronised)
    }

    @Test
    fun startChallenge_unknownLoginNumber_sendsNothing() {
        // An empty lookup must end the chain without an error, because blockingAwait would rethrow
        // one here.
        OneSpanPaymentService(repository, tanService).startChallenge("0000", "x").blockingAwait()

        assertTrue(sent.isEmpty() && stored.isEmpty())
    }
}
