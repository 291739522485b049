package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.vasco.digipass.sdk.utils.utilities.ScanMessage
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The push TAN transaction loader as AppModules20 builds it (KoinViewModelFactory3). The account store's key
 * is hidden, so an in-memory store stands in for it, and the CMS provider is not read.
 */
@RunWith(RobolectricTestRunner::class)
class PushTanTransactionFetcherTest {
    private val store = object : OneSpanAccountRepository {
        var accounts = listOf(OneSpanAccount(loginNumber = "4711", activationId = "act-1"))
        override fun loadAll(): Single<List<OneSpanAccount>> = Single.fromCallable { accounts }
        override fun delete(account: OneSpanAccount) = Completable.fromAction {
            accounts = accounts.map { if (it.activationId == account.activationId) account else it }
        }
        override fun saveAll(accounts: List<OneSpanAccount>): Completable = TODO()
        override fun deleteAll(): Completable = TODO()
        override fun deleteById(id: String): Completable = TODO()
        override fun save(account: OneSpanAccount): Completable = TODO()
        override fun findByName(name: String): Maybe<OneSpanAccount> = TODO()
    }

    @Test
    fun pushChallengeLoadsTransactionAndNamesTheAccount() {
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(AppModules20.appModule, module {
                single<Provider<*>> { object : Provider<Any> { override fun get(vararg extraArgs: Any): Any = TODO() } }
                single { OneSpanRepository(object : PhotoTanRepository { override fun getFallbackName() = null }, store) }
                single<OneSpanAccountSource> { OneSpanAccountRepository2(store) }
                single<OneSpanAccountRegistrar> { OneSpanAccountSync(store) }
            })
        }.koin
        val transaction = koin.get<PushTanChallengeHandler3>()
            .requestTransaction(PushTanChallenge(loginNumber = "4711", tanChallenge = ScanMessage.encode(3, "ch-01".toByteArray(), "Transfer", emptyList()))).blockingGet()
        assertEquals("Transfer", transaction.title)
        assertEquals("4711", store.accounts.single().activationIdAlias)
    }
}
