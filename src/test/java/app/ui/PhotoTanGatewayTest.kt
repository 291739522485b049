/*
 * Builds PhotoTanGateway3 from a real GatewayClient with a default ClientConfig2, one inactive
 * ObservableState used for both state arguments, and an error mapper that throws AssertionError if
 * used. It then passes a ResponseResult straight to ResponseParser, with no network call. With a
 * single entry holding the text "no kind", the string field keeps that text, while the flag,
 * number and mode fields come out as false, -1 and Mode.FALLBACK.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gateway's reading of a login result: entries of the wrong type and unknown kinds fall back. */
@RunWith(RobolectricTestRunner::class)
class PhotoTanGatewayTest {
    /**
     * An inactive state that reads as empty and drops writes; the same object is passed to the
     * gateway twice.
     */
    private val state = object : ObservableState<String> {
        override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.create()
        override fun isActive() = false
        override fun clear() {}
        override fun get() = ""
        override fun set(value: String) {}
    }
    /**
     * A call to either member fails the test, so parsing must finish without turning anything into
     * a PhotoTanError.
     */
    private val mapper = object : PhotoTanErrorMapper {
        override fun mapError(name: String): PhotoTanError = throw AssertionError(name)
        override fun mapOrDefault(text: String): PhotoTanError = throw AssertionError(text)
    }

    @Test
    fun unreadableEntriesFallBack() {
        val client = GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) = ClientConfig2()
        })
        val gateway = PhotoTanGateway3(client, state, state, mapper)
        // The entry keys are hidden literals (""), so every field reads this one entry.
        val result = ResponseResult(mapOf("" to "no kind"), emptyList())

        // The second argument is an empty map, so only the result's own entry feeds the
        // LoginResult fields.
        assertEquals(LoginResult("no kind", false, -1, Mode.FALLBACK), ResponseParser(gateway).invoke(result, emptyMap<String, Any>()))
    }
}
