package de.garmerex.phototan.account.common.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.AccountDetailsFragmentArgs
import app.R
import app.ui.AccountPurposeDirections
import app.ui.ContentRepository3
import app.ui.KoinModules6
import app.ui.OneSpanAccountRepository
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The accounts list (view model from the app's module list) loads the stored accounts when shown; tapping
// one selects it and posts the directions to its details. The account store stands in: the app's
// (AccountSyncRepository) keeps its accounts under a hidden key.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    @Test
    fun listsStoredAccountsAndOpensTheTappedOnesDetails() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val stored = listOf(OneSpanAccount(loginNumber = "111", displayId = "A1"), OneSpanAccount(loginNumber = "222", displayId = "B2"))
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS here") } }
            single<OneSpanAccountRepository> { object : OneSpanAccountRepository {
                override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
                override fun deleteAll() = Completable.complete()
                override fun deleteById(id: String) = Completable.complete()
                override fun save(account: OneSpanAccount) = Completable.complete()
                override fun findByName(name: String) = Maybe.empty<OneSpanAccount>()
                override fun loadAll() = Single.just(stored)
                override fun delete(account: OneSpanAccount) = Completable.complete()
            } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AccountsFragment().apply { arguments = AccountPurposeDirections(AccountPurpose.DEFAULT).arguments }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        compose.onNodeWithText("B2").performClick()

        assertEquals(stored, fragment.viewModel.uiState().value.accounts)
        val directions = fragment.viewModel.navigationDirections.value!!.value!!
        assertEquals(R.id.AccountDetailsFragment, directions.actionId)
        assertEquals(stored[1], AccountDetailsFragmentArgs.fromBundle(directions.arguments).accountDetailsContent)
    }
}
