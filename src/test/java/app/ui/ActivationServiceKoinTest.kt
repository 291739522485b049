package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The alias change (TanGateway) comes from the app's module list with its TanService, the first
 * commit's ActivationService (PinResetDefinitionLambda). The test holds the account list, the backend calls and,
 * behind the hidden cipher transformation (Cipher.getInstance("")), the sealing of the token store.
 */
@RunWith(RobolectricTestRunner::class)
class ActivationServiceKoinTest {
    private var accounts = listOf(OneSpanAccount(loginNumber = "4711", displayId = "D-1"))
    private val sent = mutableListOf<List<String>>()

    @Test
    fun aliasChangeSendsTheSealedTokenThenStoresTheSynchronisedAccount() {
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinModules6.modules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = throw UnsupportedOperationException() } }
                single<TokenStore> { object : TokenStore by KeyStoreCipher() { override fun readValue(key: String?) = "sealed($key)" } }
                factory<LoginService2> {
                    object : LoginService2 {
                        override fun fetchToken() = Single.just("T-9")
                        override fun requestLogin(secureVal: String, phoneNumber: String, loginNumber: String) =
                            Completable.fromAction { sent.add(listOf(secureVal, phoneNumber, loginNumber)) }
                        override fun dispatch(code: Int, vararg args: Any?): Any? = null
                    }
                }
                single<OneSpanAccountRepository> {
                    object : OneSpanAccountRepository {
                        override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
                        override fun deleteAll() = Completable.complete()
                        override fun deleteById(id: String) = Completable.complete()
                        override fun save(account: OneSpanAccount) = Completable.complete()
                        override fun findByName(name: String) = accounts.firstOrNull { it.loginNumber == name }.let { if (it == null) Maybe.empty() else Maybe.just(it) }
                        override fun loadAll() = Single.just(accounts)
                        override fun delete(account: OneSpanAccount) = Completable.fromAction { accounts = accounts.map { if (it.loginNumber == account.loginNumber) account else it } }
                    }
                }
            })
        }.koin

        koin.get<TanGateway>().startChallenge("4711", "Main phone").blockingAwait()

        assertEquals(listOf(listOf("D-1", "sealed(${koin.get<ObservableState<String>>(named("")).get()}T-9)", "Main phone")), sent)
        assertEquals("Main phone" to true, accounts.single().run { activationIdAlias to isAliasSynchronised })
    }
}
