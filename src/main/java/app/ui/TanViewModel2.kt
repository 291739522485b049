package app.ui

import androidx.lifecycle.ViewModel
import core.AppDestination
import core.PlainDestination
import core.ProtectedDestination
import core.ReplacingDestination
import de.garmerex.phototan.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The container activity's view model: where the navigation graph starts, the app language stored before the
// per-app language setting, and the texts of the three bottom-navigation tabs (CMS texts). [activation] says whether an
// activated account is stored (the store the lock screen checks).
class TanViewModel2(
    languagePreference: ObservableState<String>,
    private val activation: AvailabilityChecker,
    private val cms: Provider<ContentRepository3>,
) : ViewModel() {

    val languageState = LanguageState(languagePreference)

    private val navigation = BehaviorSubject.create<Pair<AppDestination, Boolean>>()

    // each tab's CMS text (its key is hidden)
    private fun loadTabTexts() = List(TAB_COUNT) { cms.get().fetchContents("", "", "", emptyList(), false).firstOrNull()?.text ?: "" }

    private val tabTexts = MutableStateFlow(loadTabTexts())

    /** The texts of the bottom-navigation tabs (generate, scan, auto TAN). */
    val accountPageState: StateFlow<List<String>> = tabTexts

    var app2AppScheme: String = ""
        private set

    var deepLinkScheme: String? = null
        private set

    /** The stored app language, else the device language. */
    fun currentLanguage(): Language =
        Language(languageState.cachedValue.ifEmpty { languageState.preference.get() }.ifEmpty { Locale.getDefault().language })

    private var start: Disposable? = null

    /**
     * Takes the schemes of the intent that opened the activity; the graph then starts at the splash screen. Once the
     * splash has shown for [SplashFragment.DELAY_MS], a device with an activated account goes to the lock screen
     * (protected: shown while the app is not authorised), a new user to the start onboarding in place of the splash.
     */
    fun applySchemes(app2AppScheme: String, deepLinkScheme: String?) {
        this.app2AppScheme = app2AppScheme
        this.deepLinkScheme = deepLinkScheme
        navigation.onNext(Pair(PlainDestination(R.id.SplashFragment), true))
        start?.dispose()
        start = activation.checkAvailability()
            .delay(SplashFragment.DELAY_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe({ activated ->
                val next = if (activated) ProtectedDestination(R.id.LockFragment) else ReplacingDestination(R.id.StartOnboardingFragment)
                navigation.onNext(Pair(next, false))
            }, { Timber.e(it) })
    }

    override fun onCleared() {
        start?.dispose()
    }

    /** Destinations to open; the flag asks for a fresh graph. */
    fun navigationEvents(): Observable<Pair<AppDestination, Boolean>> = navigation.hide()

    /** Reads the bottom-navigation texts again from the CMS (after a language change). */
    fun reset() {
        tabTexts.value = loadTabTexts()
    }

    private companion object {
        const val TAB_COUNT = 3
    }
}

/** The app language as the settings stored it. */
data class Language(val name: String)

/** The stored language preference and its cached value. */
class LanguageState(@JvmField val preference: ObservableState<String>) {
    @JvmField
    var cachedValue: String = ""
}
