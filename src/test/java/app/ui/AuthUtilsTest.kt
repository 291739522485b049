/*
 * Drives AuthUtils through activation, OTP signing, PIN failures and message rejection, using
 * activation messages built by the message helper. activate parses a message and creates the
 * session whose data and payload feed each createSignedOtpSession call. The payload a signing call
 * returns has to be passed into the next call for its state to carry over. The registration test
 * also runs the signed result through the login service into an in-memory account list.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AuthUtilsTest {
    private val seed = "device-seed".toByteArray()

    private fun message(serial: String): String {
        // The body is the serial's bytes followed by 20 bytes 3, 10, 17 and so on, each index
        // times 7 plus 3, cut to a byte. The first four bytes of its SHA-256 digest are appended,
        // and the whole is hex-encoded.
        val body = serial.toByteArray() + ByteArray(20) { (it * 7 + 3).toByte() }
        val check = MessageDigest.getInstance("SHA-256").digest(body).copyOf(4)
        return (body + check).joinToString("") { "%02x".format(it) }
    }

    private fun activate(pin: CharSequence?): Pair<AuthUtils.ActivationData, AuthUtils.Result> {
        val data = AuthUtils.parseActivation(message("FDX0012345"))!!
        return data to AuthUtils.createSessionForUser(null, null, data, pin, seed)
    }

    @Test
    fun activationMessageRegistersTheDevice() {
        val (data, session) = activate(null)
        val signed = AuthUtils.createSignedOtpSession(session.data, session.payload, data, null, 0L, 1, seed)
        assertEquals(0, signed.code)
        // what OneSpanSigningTask hands on for the registration
        val model = OneSpanModel(session.data, signed.payload, data.identifier, "", signed.errorName)
        assertEquals("FDX0012345", model.serialNumber)
        assertEquals(8, model.code.length)
        // the device is registered: the login service stores the authenticator instance as an account
        val accounts = SavedAccounts()
        // Completable.fromAction runs only on subscription, so the account is saved once
        // blockingAwait subscribes.
        OneSpanLoginServiceImpl(accounts).loginWithOneSpan(PostLoginData("1234567890"), model, 0).blockingAwait()
        val device = accounts.saved.single()
        assertEquals("FDX0012345", device.activationId)
        val next = AuthUtils.createSignedOtpSession(device.staticVector, device.dynamicVector, data, null, 0L, 1, seed)
        assertEquals(0, next.code)
        // The stored vectors must give a second code that differs from the registration code.
        assertNotEquals(model.code, next.errorName)
    }

    @Test
    fun transactionSignatureDependsOnTheChallenge() {
        val (data, session) = activate("2468")
        val first = AuthUtils.createSignedOtpSession(session.data, session.payload, data, "2468", 4711L, 1, seed)
        val again = AuthUtils.createSignedOtpSession(session.data, session.payload, data, "2468", 4711L, 1, seed)
        val other = AuthUtils.createSignedOtpSession(session.data, session.payload, data, "2468", 4712L, 1, seed)
        assertEquals(first.errorName, again.errorName)
        assertNotEquals(first.errorName, other.errorName)
    }

    @Test
    fun wrongPinBlocksTheDeviceAfterThreeTries() {
        val (data, session) = activate("2468")
        var vector = session.payload
        val codes = (1..3).map {
            // Each attempt's payload replaces vector, so the failure count carries from one call
            // to the next.
            AuthUtils.createSignedOtpSession(session.data, vector, data, "1111", 0L, 1, seed).also { vector = it.payload }.code
        }
        assertEquals(listOf(AuthUtils.ERROR_WRONG_PIN, AuthUtils.ERROR_WRONG_PIN, AuthUtils.ERROR_BLOCKED), codes)
        // Once the device is blocked, even the correct PIN 2468 gets ERROR_BLOCKED.
        assertEquals(AuthUtils.ERROR_BLOCKED, AuthUtils.createSignedOtpSession(session.data, vector, data, "2468", 0L, 1, seed).code)
    }

    @Test
    fun tamperedActivationMessageIsRejected() {
        // Overwrites the first byte of the serial but keeps the four appended digest bytes, so
        // they no longer match the body.
        val tampered = message("FDX0012345").replaceRange(0, 2, "47")
        assertNull(AuthUtils.parseActivation(tampered))
        assertEquals(AuthUtils.ERROR_MESSAGE_INVALID, AuthUtils.createSessionForUser(null, null, null, null, seed).code)
    }
}

private class SavedAccounts : OneSpanAccountRepository {
    val saved = mutableListOf<OneSpanAccount>()
    override fun save(account: OneSpanAccount) = Completable.fromAction { saved.add(account) }
    override fun saveAll(accounts: List<OneSpanAccount>): Completable = TODO()
    override fun deleteAll(): Completable = TODO()
    override fun deleteById(id: String): Completable = TODO()
    override fun findByName(name: String): Maybe<OneSpanAccount> = TODO()
    override fun loadAll(): Single<List<OneSpanAccount>> = TODO()
    override fun delete(account: OneSpanAccount): Completable = TODO()
}
