package app.ui

import android.app.Application
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.themeselection.ui.ThemeSelectionFragmentArgs
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The theme selection's view model resolves from KoinModules11 with the fragment's args, and a chosen theme is stored.
// ThemeSettings.isReady stops on a hidden Class.forName, so the test's SessionHolder stands behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModules11Test {

    /**
     * startKoin throws if a global Koin is already running, so each test stops it afterwards.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun themeSelectionResolvesAndStoresTheChosenTheme() {
        val theme = object : SessionHolder {
            override val isReady = false
            // It starts at TERTIARY, so the change to SECONDARY is visible.
            override var session = ActionType.TERTIARY
        }
        startKoin {
            modules(KoinModules11.module, module {
                // The test keeps a reference to this holder so it can read what the view model
                // stored.
                single<SessionHolder> { theme }
                single<Provider<ContentRepository3>> {
                    object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = error("no CMS") }
                }
                single<PhotoTanErrorMapper> {
                    object : PhotoTanErrorMapper {
                        override fun mapError(name: String) = error(name)
                        override fun mapOrDefault(text: String) = error(text)
                    }
                }
                // The flag store always reads false and ignores set.
                single<ObservableState<Boolean>> {
                    object : ObservableState<Boolean> {
                        override fun getSubject() = BehaviorSubject.createDefault(false)
                        override fun isActive() = true
                        override fun clear() {}
                        override fun get() = false
                        override fun set(value: Boolean) {}
                    }
                }
            })
        }
        // KoinPlatform.getKoin reads the global context that startKoin set.
        val viewModel = KoinPlatform.getKoin().get<ThemeSelectionViewModel> { parametersOf(ThemeSelectionFragmentArgs()) }
        viewModel.onSecondaryOptionSelected()
        assertEquals(ActionType.SECONDARY, theme.session)
        // uiState reflects the choice straight after selection.
        assertEquals(ActionType.SECONDARY, viewModel.uiState.value.options)
    }
}
