package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The PIN-reset accounts' activation reset: a failed reset is logged and handled there, not left to the app's Rx handler. */
class AccountResetHandlerTest {

    @After
    fun resetPlugins() = RxJavaPlugins.reset()

    @Test
    fun aFailedActivationResetDoesNotReachTheGlobalRxHandler() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        val tokens = Proxy.newProxyInstance(TokenStore::class.java.classLoader, arrayOf(TokenStore::class.java)) { _, _, _ -> null } as TokenStore
        val useCase = TanCheckUseCase(
            object : AccountRepository2 {
                override fun loadAccounts(): Single<List<OneSpanAccount>> = Single.just(emptyList())
                override fun onAccountRemoved() {}
            },
            object : AccountActivator {
                override fun startActivation(account: OneSpanAccount, isSimEnabled: Boolean): Completable = Completable.error(IllegalStateException("no server"))
                override fun dispatch(code: Int, vararg args: Any?): Any? = null
            },
            tokens,
            object : BiometryStateSource {
                override fun hasBiometryChanged() = true
                override fun reset() {}
                override val isBiometryEnrolled = true
                override val isBiometryLocked = false
                override val isBiometryAvailable = true
            })

        assertTrue(AccountResetHandler(useCase).invoke(listOf(OneSpanAccount(loginNumber = "1234567890", isResetPinOnboarded = true))))
        assertEquals(emptyList<Throwable>(), errors)
    }
}
