package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class TanViewModel2Test {

    private class StoredLanguage(private var value: String) : ObservableState<String> {
        override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.createDefault(value)
        override fun isActive() = value.isNotEmpty()
        override fun clear() { value = "" }
        override fun get() = value
        override fun set(value: String) { this.value = value }
    }

    @Test
    fun theLanguageIsTheCachedOneThenTheStoredOneThenTheDevices() {
        val stored = StoredLanguage("")
        val viewModel = TanViewModel2(stored, object : AvailabilityChecker { override fun checkAvailability() = Single.never<Boolean>() },
            object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = EmptyCms() })
        assertEquals(Locale.getDefault().language, viewModel.currentLanguage().name)

        stored.set("de")
        assertEquals("de", viewModel.currentLanguage().name)

        viewModel.languageState.cachedValue = "en"
        assertEquals("en", viewModel.currentLanguage().name)
    }
}
