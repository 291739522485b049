package de.garmerex.phototan.biometryOnboarding.ui

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.FragmentParams
import app.ui.KoinModules6
import app.ui.OneSpanAccountRepository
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
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The biometrics onboarding screen: its view model comes from the built modules with the account handed over by
// navigation; the approval switch writes the account found by its login number back to the store with the approval
// set (OneSpanTanSubmitter's lambda OneSpanAccountSubscriber) and shows it as on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometryOnboardingFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    @Test
    fun approvalSwitchSavesChoiceForAccount() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val cms = EmptyCms(false)
        val account = OneSpanAccount(loginNumber = "4711", shouldAskBiometricSetup = true)
        val saved = mutableListOf<OneSpanAccount>()
        // The CMS provider and the account store stand in (the app's, AccountSyncRepository, keeps its accounts under
        // a hidden key); the approval API over the store comes from the app's modules.
        val accounts = object : OneSpanAccountRepository {
            override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
            override fun deleteAll() = Completable.complete()
            override fun deleteById(id: String) = Completable.complete()
            override fun save(account: OneSpanAccount) = Completable.complete()
            override fun findByName(name: String) = if (name == account.loginNumber) Maybe.just(account) else Maybe.empty()
            override fun loadAll() = Single.just(listOf(account))
            override fun delete(account: OneSpanAccount) = Completable.fromAction { saved += account }
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
            single<OneSpanAccountRepository> { accounts }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BiometryOnboardingFragment().apply {
            arguments = FragmentParams(account).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = fragment.viewModel
        assertEquals(true, viewModel.uiState.value.enabled)
        assertEquals(false, viewModel.uiState.value.verbose)

        viewModel.setStatus(viewModel.title, true)

        assertEquals(listOf(account.copy(wasBiometricAccepted = true)), saved)
        assertEquals(true, viewModel.uiState.value.verbose)
    }
}
