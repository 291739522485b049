package app.ui

import androidx.lifecycle.ViewModel
import core.AppDestination
import core.PlainDestination
import de.garmerex.phototan.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The container activity's view model: where the navigation graph starts, the app language stored before the
// per-app language setting, and the texts of the three bottom-navigation tabs.
class TanViewModel2(languagePreference: ObservableState<String>) : ViewModel() {

    val languageState = LanguageState(languagePreference)

    private val navigation = BehaviorSubject.create<Pair<AppDestination, Boolean>>()

    private val tabTexts = MutableStateFlow(List(TAB_COUNT) { "" })

    /** The texts of the bottom-navigation tabs (generate, scan, auto TAN). */
    val accountPageState: StateFlow<List<String>> = tabTexts

    var app2AppScheme: String = ""
        private set

    var deepLinkScheme: String? = null
        private set

    /** The stored app language, else the device language. */
    fun currentLanguage(): Language =
        Language(languageState.cachedValue.ifEmpty { languageState.preference.get() }.ifEmpty { Locale.getDefault().language })

    /** Takes the schemes of the intent that opened the activity; the graph then starts at the splash screen. */
    fun applySchemes(app2AppScheme: String, deepLinkScheme: String?) {
        this.app2AppScheme = app2AppScheme
        this.deepLinkScheme = deepLinkScheme
        navigation.onNext(Pair(PlainDestination(R.id.SplashFragment), true))
    }

    /** Destinations to open; the flag asks for a fresh graph. */
    fun navigationEvents(): Observable<Pair<AppDestination, Boolean>> = navigation.hide()

    /** Drops the bottom-navigation texts so that they are read again (after a language change). */
    fun reset() {
        tabTexts.value = List(TAB_COUNT) { "" }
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
