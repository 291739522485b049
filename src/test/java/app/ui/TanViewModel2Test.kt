/*
 * Plain JVM tests of TanViewModel2's first navigation event and its language lookup. They use an
 * in-memory language store in which an empty string counts as inactive.
 */
package app.ui

import core.PlainDestination
import de.garmerex.phototan.R
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TanViewModel2Test {

    private class StoredLanguage(private var value: String) : ObservableState<String> {
        /**
         * A fresh subject is built on each call, seeded with the value held at that moment.
         */
        override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.createDefault(value)
        override fun isActive() = value.isNotEmpty()
        override fun clear() { value = "" }
        override fun get() = value
        override fun set(value: String) { this.value = value }
    }

    @Test
    fun theGraphStartsAtTheSplashScreenOnceTheSchemesAreKnown() {
        val viewModel = TanViewModel2(StoredLanguage(""))
        val events = viewModel.navigationEvents().test()

        // Applying the schemes, even empty ones with a null second argument, is what emits the
        // start event.
        viewModel.applySchemes("", null)

        // single() requires exactly one event, a pair of destination and fresh-graph flag.
        val (destination, freshGraph) = events.values().single()
        assertTrue(destination is PlainDestination)
        assertEquals(R.id.SplashFragment, destination.identifier)
        assertTrue(freshGraph)
    }

    @Test
    fun theLanguageIsTheCachedOneThenTheStoredOneThenTheDevices() {
        val stored = StoredLanguage("")
        val viewModel = TanViewModel2(stored)
        // With nothing stored and nothing cached, the device's default locale language is used.
        assertEquals(Locale.getDefault().language, viewModel.currentLanguage().name)

        stored.set("de")
        assertEquals("de", viewModel.currentLanguage().name)

        // The cached value wins over the stored "de", which gives the order cached, stored,
        // device.
        viewModel.languageState.cachedValue = "en"
        assertEquals("en", viewModel.currentLanguage().name)
    }
}
