/*
 * Each test builds a fresh serializer from one Moshi instance, a TokenStore proxy and an
 * encryption flag fixed by the test, then writes or reads the stored JSON text.
 */
package app.ui

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored account list: login numbers go through the cipher on write and come back decrypted only when
 *  encryption is on; an unreadable store gives no accounts. */
@RunWith(RobolectricTestRunner::class)
class AccountListSerializerTest {
    /**
     * Adapters added with add() are asked before the reflective factory added with addLast().
     */
    private val moshi = Moshi.Builder().add(NullToEmptyStringAdapter()).addLast(KotlinJsonAdapterFactory()).build()
    /**
     * readValue prefixes "enc:" and readSecret strips it, so the stored text shows whether a value
     * went through the cipher. Any other method returns null.
     */
    private val cipher = Proxy.newProxyInstance(TokenStore::class.java.classLoader, arrayOf(TokenStore::class.java)) { _, m, a ->
        when (m.name) {
            "readValue" -> "enc:" + a[0]
            "readSecret" -> (a[0] as String).removePrefix("enc:")
            else -> null
        }
    } as TokenStore

    private fun serializer(encrypted: Boolean) = AccountListSerializer(moshi, cipher, object : ObservableState<Boolean> {
        override fun getSubject(): BehaviorSubject<Boolean> = BehaviorSubject.create()
        override fun isActive() = true
        override fun clear() {}
        override fun get() = encrypted
        override fun set(value: Boolean) {}
    })

    @Test
    fun loginNumbersAreDecryptedOnlyWhenEncryptionIsOn() {
        val stored = serializer(true).toSource(listOf(OneSpanAccount(loginNumber = "1234567890")))
        assertTrue(stored.contains("enc:1234567890"))
        assertEquals("1234567890", serializer(true).toTarget(stored).single().loginNumber)
        // With the flag off, the stored "enc:1234567890" comes back unchanged.
        assertEquals("enc:1234567890", serializer(false).toTarget(stored).single().loginNumber)
    }

    @Test
    fun unreadableStoreGivesNoAccounts() {
        // "{not a list" is malformed JSON, and the result is an empty list rather than an
        // exception.
        assertEquals(emptyList<OneSpanAccount>(), serializer(true).toTarget("{not a list"))
    }
}
