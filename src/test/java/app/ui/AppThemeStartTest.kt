/*
 * Starts a global Koin with a stored theme text and the real SessionHolder definition, then builds
 * the theme delegate the way the app's start does. Each test checks the default night mode
 * AppCompat is left with and what the store then holds. startWith must run before the assertions,
 * and stop clears the global Koin after each test.
 */
package app.ui

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The theme step of App.onCreate right after KoinStarter (which stops on KoinContextSetup's hidden class name):
 * App's `appThemeDelegate` (AppThemeInjector) resolves the SessionHolder through Koin's real definition
 * (ContextServiceFactory -> ThemeSettings) and re-applies the stored theme.
 */
@RunWith(RobolectricTestRunner::class)
class AppThemeStartTest {
    /**
     * Theme store kept in a plain field; getSubject seeds a new subject with the current value on
     * each call, so set calls made later never reach earlier subscribers.
     */
    private class StoredMode(var value: String) : ObservableState<String> {
        override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.createDefault(value)
        override fun isActive() = true
        override fun clear() { value = "" }
        override fun get() = value
        override fun set(value: String) { this.value = value }
    }

    /**
     * startKoin registers a process-wide instance, so without stopKoin here the next test's
     * startKoin would fail because Koin is already started.
     */
    @After
    fun stop() = stopKoin()

    private fun startWith(stored: String): StoredMode {
        val mode = StoredMode(stored)
        val app = ApplicationProvider.getApplicationContext<Application>()
        startKoin {
            androidContext(app)
            modules(module {
                single<ObservableState<String>>(named("")) { mode }
                single<SessionHolder>(definition = ContextServiceFactory)
            })
        }
        val appThemeDelegate = AppThemeInjector(app, null, null).invoke()
        // Assigning the session to itself goes through the property's setter; the tests then read
        // the night mode this leaves behind.
        appThemeDelegate.session = appThemeDelegate.session
        return mode
    }

    @Test
    fun storedDarkThemeIsAppliedAtStart() {
        val mode = startWith(ActionType.Dark.name)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(ActionType.Dark.name, mode.get())
    }

    @Test
    fun unknownStoredThemeFallsBackToFollowingTheSystem() {
        val mode = startWith("")
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        // An unreadable stored value is written back to the store as the fallback name, not only
        // mapped when it is read.
        assertEquals(ActionType.fallback.name, mode.get())
    }
}
