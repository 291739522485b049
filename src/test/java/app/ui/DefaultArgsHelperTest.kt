package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultArgsHelperTest {

    // No params with the default-params bit set: the event is logged with empty params.
    @Test
    fun nullParamsWithTheDefaultBitLogTheEvent() {
        val logged = ArrayList<Map<String, Any>>()
        val logger = object : AnalyticsLogger {
            override fun logEvent(state: LoginState, category: String, action: String?, params: Map<String, Any>) {
                logged.add(params)
            }
        }
        DefaultArgsHelper.sendWithDefaults(logger, LoginState.DEFAULT, "event", "method", null, 8, null)
        assertEquals(listOf(emptyMap<String, Any>()), logged)
    }
}
