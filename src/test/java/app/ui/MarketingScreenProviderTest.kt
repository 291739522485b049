/*
 * Runs MarketingScreenProvider in a plain JVM test over an in-memory Int store. One allowed flag
 * opens or closes both the ActionGate and the Dispatcher, while the ToggleState is always on.
 * Three calls in a row with everything allowed must give AccountScreen, then
 * OneSpanAccountWrapper, then AccountScreen again, and a closed provider must give null.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// When both marketing screens are allowed, the stored value alternates between them; when neither is, none is shown.
class MarketingScreenProviderTest {

    /**
     * set and clear write this field directly, so whatever value one resolveScreen call leaves is
     * what the next call reads.
     */
    private var stored = 0
    private val store = object : ObservableState<Int> {
        // Each call creates a new subject seeded with the current value.
        override fun getSubject() = BehaviorSubject.createDefault(stored)
        override fun isActive() = true
        override fun clear() { stored = 0 }
        override fun get() = stored
        override fun set(value: Int) { stored = value }
    }

    private fun provider(allowed: Boolean) = MarketingScreenProvider(
        store,
        object : ActionGate {
            override fun dispatch(id: Int, vararg args: Any?): Any? = null
            override fun isEnabled() = allowed
        },
        object : Dispatcher {
            override val isReady5 = allowed
            override fun dispatch(selector: Int, vararg args: Any?): Any? = null
        },
        object : ToggleState {
            override fun isReady() = true
            override fun isActive() = true
        }
    )

    @Test
    fun alternatesBetweenTheTwoScreensWhenBothAreAllowed() {
        val account = OneSpanAccount(loginNumber = "4711")
        val both = provider(true)
        assertEquals(AccountScreen(account), both.resolveScreen(account))
        assertEquals(OneSpanAccountWrapper(account), both.resolveScreen(account))
        assertEquals(AccountScreen(account), both.resolveScreen(account))
        // provider(false) uses the same store, still holding whatever value the alternation above
        // left in it.
        assertNull(provider(false).resolveScreen(account))
    }
}
