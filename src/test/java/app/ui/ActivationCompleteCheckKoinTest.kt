package app.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The last step (ActivationCompleteFragment's LoginViewModel5) from the app's modules: the login number's check
 * is ModuleSource's LocaleRepository over TanValidator. The real account store stops on its hidden key, so the
 * stored activations stand in. A login number without an activation goes nowhere (the activated one goes on to the
 * login screen in ActivationCompleteFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
class ActivationCompleteCheckKoinTest {
    private val cms = EmptyCms()
    private val accounts = listOf(OneSpanAccount(loginNumber = "4711"))

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun doneStaysForALoginNumberWithoutActivation() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinModules6.modules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
                single<OneSpanAccountRepository> { object : OneSpanAccountRepository {
                    override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
                    override fun deleteAll() = Completable.complete()
                    override fun deleteById(id: String) = Completable.complete()
                    override fun save(account: OneSpanAccount) = Completable.complete()
                    override fun findByName(name: String) = Maybe.fromCallable<OneSpanAccount> { accounts.find { it.loginNumber == name } }
                    override fun loadAll() = Single.just(accounts)
                    override fun delete(account: OneSpanAccount) = Completable.complete()
                } }
            })
        }.koin
        assertEquals(LocaleRepository::class.java, koin.get<AvailabilityChecker3>().javaClass)

        val unknown = koin.get<LoginViewModel5> { parametersOf(ProviderScopeKey(PostLoginData("0815"))) }
        unknown.reload()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(unknown.navigationDirections.value)
    }
}
