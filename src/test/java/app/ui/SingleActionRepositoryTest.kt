package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Single
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The PIN reset's login-number check: a number is accepted only when a stored account with it is onboarded for
// PIN reset; anything that is not all digits is passed on without a lookup.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SingleActionRepositoryTest {

    private fun gateway(vararg accounts: OneSpanAccount): SessionGateway =
        SingleActionRepository(object : AccountRepository2 {
            override fun loadAccounts(): Single<List<OneSpanAccount>> = Single.just(accounts.toList())
        })

    @Test
    fun acceptsOnlyAnOnboardedStoredAccount() {
        val onboarded = OneSpanAccount(loginNumber = "1234567890", isResetPinOnboarded = true)
        val notOnboarded = OneSpanAccount(loginNumber = "5555555555")
        gateway(onboarded, notOnboarded).process("1234567890").test().await().assertComplete()
        gateway(onboarded, notOnboarded).process("5555555555").test().await().assertError(AccountCountException::class.java)
        gateway(onboarded).process("9999999999").test().await().assertError(AccountCountException::class.java)
        gateway().process("abc").test().await().assertComplete()
    }
}
