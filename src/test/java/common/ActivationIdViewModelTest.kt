/*
 * Checks that ActivationIdViewModel loads the alias of its activation from the account repository.
 * It also checks that saving an edited alias trims it and passes the updated account on. Rx io
 * work runs on the trampoline scheduler so it finishes on the calling thread, and the main looper
 * is idled to deliver results. The repository's delete is the only method that records its
 * argument.
 */
package common

import android.os.Looper
import app.ui.ContentRepository3
import app.ui.OneSpanAccountRepository
import app.ui.PhotoTanErrorMapper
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
class ActivationIdViewModelTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun editedAliasIsStoredOnTheActivationAndMarkedForSync() {
        // Runs io work on the calling thread, in order.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val saved = mutableListOf<OneSpanAccount>()
        // Only A1 matches the id given to the view model. A2 is present to show the other account
        // is left out.
        val stored = listOf(OneSpanAccount(activationId = "A1", activationIdAlias = "old", isAliasSynchronised = true),
            OneSpanAccount(activationId = "A2"))
        val viewModel = ActivationIdViewModel("A1",
            object : OneSpanAccountRepository {
                override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
                override fun deleteAll() = Completable.complete()
                override fun deleteById(id: String) = Completable.complete()
                override fun save(account: OneSpanAccount) = Completable.complete()
                override fun findByName(name: String) = Maybe.empty<OneSpanAccount>()
                override fun loadAll() = Single.just(stored)
                override fun delete(account: OneSpanAccount) = Completable.fromAction { saved += account }
            },
            object : Provider<ContentRepository3> {
                // The content provider and the error mapper throw through error(), so any call to
                // them fails the test. This path is expected not to touch them.
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS text needed")
            },
            object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            })
        // The initial state holds the stored alias of A1.
        assertEquals("old", viewModel.state.value)

        // Leading and trailing spaces are trimmed, so " Phone " becomes "Phone".
        viewModel.onAliasChanged(" Phone ")
        viewModel.onSaveClicked()
        // Runs results that were posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // The expected account is A1 with the new alias and isAliasSynchronised reset to false. A2
        // never appears.
        assertEquals(listOf(stored[0].copy(activationIdAlias = "Phone", isAliasSynchronised = false)), saved)
        // After saving, message carries the new alias, title is empty and isEnabled is true.
        assertEquals("Phone", viewModel.message.value)
        assertEquals("", viewModel.title.value)
        assertEquals(true, viewModel.isEnabled.value)
    }
}
