package common

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.KoinModules6
import app.ui.OneSpanAccountRepository
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.editActivationIdAlias.ui.EditActivationIdAliasFragment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Editing an activation's alias: EditActivationIdAliasFragment on the app's modules (its view model from
// AliasModule with the sheet's accountId; the CMS and the account store, kept under a hidden key, stand in). The
// edited alias is stored on the activation, marked for the alias sync, handed back as the sheet's result, and the
// sheet closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivationIdViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    @Test
    fun editedAliasIsStoredOnTheActivationAndMarkedForSync() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val saved = mutableListOf<OneSpanAccount>()
        val stored = listOf(OneSpanAccount(activationId = "A1", activationIdAlias = "old", isAliasSynchronised = true),
            OneSpanAccount(activationId = "A2"))
        val accounts = object : OneSpanAccountRepository {
            override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
            override fun deleteAll() = Completable.complete()
            override fun deleteById(id: String) = Completable.complete()
            override fun save(account: OneSpanAccount) = Completable.complete()
            override fun findByName(name: String) = Maybe.empty<OneSpanAccount>()
            override fun loadAll() = Single.just(stored)
            override fun delete(account: OneSpanAccount) = Completable.fromAction { saved += account }
        }
        val cms = EmptyCms()
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            single<OneSpanAccountRepository> { accounts }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: String? = null
        activity.supportFragmentManager.setFragmentResultListener(EditActivationIdAliasFragment.REQUEST_KEY, activity) { _, bundle ->
            result = bundle.getString(EditActivationIdAliasFragment.RESULT_MESSAGE_KEY)
        }
        val sheet = EditActivationIdAliasFragment().apply { arguments = bundleOf("accountId" to "A1") }
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("old", sheet.viewModel.state.value)

        sheet.viewModel.onAliasChanged(" Phone ")
        sheet.viewModel.onSaveClicked()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(stored[0].copy(activationIdAlias = "Phone", isAliasSynchronised = false)), saved)
        assertEquals("Phone", result)
        assertFalse(sheet.isAdded)
    }
}
