package app.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.time.Duration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts Koin as KoinContextSetup goes on after its hidden lookup (the app's module list; [cms] for the CMS provider,
 * the container's migration flag under its hidden qualifier and [extra] for what else stops on a hidden name),
 * launches ContainerActivity and navigates its host to [destination] with [args]; returns the activity and the screen.
 */
fun openInContainer(cms: ContentRepository3, destination: Int, args: Bundle? = null, vararg extra: Module): Pair<ContainerActivity, Fragment> {
    val activity = launchContainer(cms, *extra)
    val host = activity.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
    host.navController.navigate(destination, args)
    shadowOf(Looper.getMainLooper()).idle()
    return activity to host.childFragmentManager.primaryNavigationFragment!!
}

/** Starts Koin as [openInContainer] does and launches ContainerActivity at its splash screen. */
fun launchContainer(cms: ContentRepository3, vararg extra: Module): ContainerActivity {
    startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
    loadKoinModules(KoinModules6.modules + module {
        single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        single<ObservableState<Boolean>>(named("")) { object : ObservableState<Boolean> {
            override fun getSubject(): BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
            override fun isActive() = true
            override fun clear() {}
            override fun get() = true
            override fun set(value: Boolean) {}
        } }
    } + extra)
    val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The activated accounts' store (AccountSyncRepository's key is hidden) holding [accounts]. */
fun storedAccounts(vararg accounts: OneSpanAccount) = module {
    single<OneSpanAccountRepository> { object : OneSpanAccountRepository {
        override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
        override fun deleteAll() = Completable.complete()
        override fun deleteById(id: String) = Completable.complete()
        override fun save(account: OneSpanAccount) = Completable.complete()
        override fun findByName(name: String) = Maybe.empty<OneSpanAccount>()
        override fun loadAll() = Single.just(accounts.toList())
        override fun delete(account: OneSpanAccount) = Completable.complete()
    } }
}

/** Lets the splash's time pass until the container shows [destination] (the stores answer off the main thread). */
fun ContainerActivity.awaitScreen(destination: Int): Fragment? {
    val host = supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
    repeat(300) {
        if (host.navController.currentDestination?.id != destination) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragment.DELAY_MS))
        }
    }
    return host.childFragmentManager.primaryNavigationFragment
}
