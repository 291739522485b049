/*
 * Checks that the accounts view model, built over stub collaborators, lists what the repository
 * loads after a reset and then tracks the account chosen by selection. The IO scheduler is swapped
 * for a trampoline, so the repository load runs on the calling thread. The main looper is idled so
 * that results posted to it reach the state before the assertions read it.
 */
package app.ui

import android.os.Looper
import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountsViewModelTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun resetListsTheActivatedAccountsAndSelectionOpensOne() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val stored = listOf(OneSpanAccount(loginNumber = "1234567890"), OneSpanAccount(loginNumber = "555"))
        val viewModel = AccountsViewModel(
            object : Provider<ContentRepository3> {
                // The CMS provider and the error mapper throw if they are called, so the test also
                // fails if reset or selection asks for CMS text or maps an error.
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS text needed")
            },
            object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            },
            AccountDetails(NoticeBanner(""), "", "", "", emptyList(), AccountPurpose.values().first(),
                AccountSummary("", "", "", "", "", false), "", true),
            object : OneSpanAccountRepository {
                override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
                override fun deleteAll() = Completable.complete()
                override fun deleteById(id: String) = Completable.complete()
                override fun save(account: OneSpanAccount) = Completable.complete()
                override fun findByName(name: String) = Maybe.empty<OneSpanAccount>()
                // Only loadAll yields data and every write completes with no effect, so the listed
                // accounts can come only from this list.
                override fun loadAll() = Single.just(stored)
                override fun delete(account: OneSpanAccount) = Completable.complete()
            }
        )

        viewModel.reset()
        // Runs the tasks queued on the main looper, such as results observed there, before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(stored, viewModel.uiState().value.accounts)
        // busy reads false once the load has finished.
        assertEquals(false, viewModel.busy.value)

        viewModel.selectAccount(stored[1])
        assertEquals("555", viewModel.selectedAccount.value?.loginNumber)
    }
}
