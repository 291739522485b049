package app.ui

import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The accounts list's callbacks: the seeded dispatch reaches the view model. */
@RunWith(RobolectricTestRunner::class)
class AccountsFunctionReferencesTest {

    @Test
    fun listedAccountIsSelectedThroughTheScreensReference() {
        val accounts = listOf(OneSpanAccount(loginNumber = "1234567890"), OneSpanAccount(loginNumber = "555"))
        val viewModel = AccountsViewModel(
            object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS text needed")
            },
            object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            },
            AccountDetails(NoticeBanner(""), "", "", "", emptyList(), AccountPurpose.DEFAULT,
                AccountSummary("", "", "", "", "", false), "", true),
            object : OneSpanAccountRepository {
                override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
                override fun deleteAll() = Completable.complete()
                override fun deleteById(id: String) = Completable.complete()
                override fun save(account: OneSpanAccount) = Completable.complete()
                override fun findByName(name: String) = Maybe.empty<OneSpanAccount>()
                override fun loadAll() = Single.just(accounts)
                override fun delete(account: OneSpanAccount) = Completable.complete()
            }
        )

        ListUpdater(viewModel).invoke(accounts)
        assertEquals(accounts, viewModel.uiState().value.accounts)

        assertEquals(Unit, AccountFunctionReference(viewModel).invoke(accounts[1]))
        assertEquals("555", viewModel.selectedAccount.value?.loginNumber)
    }
}
