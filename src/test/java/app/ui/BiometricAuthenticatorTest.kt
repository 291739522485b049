package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BiometricAuthenticatorTest {
    private val requests = mutableListOf<String?>()
    private val store = object : BiometryStateSource {
        var resets = 0
        override fun hasBiometryChanged() = true
        override fun reset() { resets++ }
        override val isBiometryEnrolled = false
        override val isBiometryLocked = true
        override val isBiometryAvailable = true
    }
    private val authenticator = BiometricAuthenticator(
        object : AccountRepository2 {
            override fun loadAccounts() = Single.just(listOf(OneSpanAccount(activationId = "A1", wasBiometricAccepted = true)))
            override fun onAccountRemoved() {}
        },
        object : RemoteStore {
            override fun sendRequest(lastToken: String, value: String?) = Completable.fromAction { requests.add(value) }
        },
        store,
    )

    @Test
    fun changedBiometryUnlocksAndFailsTheCheck() {
        val error = runCatching { authenticator.fetchFlag("A1").blockingGet() }.exceptionOrNull()
        assertTrue(error is DefaultActivationError)
        assertEquals(listOf<String?>(null), requests)
        assertEquals(1, store.resets)
    }

    @Test
    fun unknownAccountIsNotBiometric() {
        assertFalse(authenticator.fetchFlag("B2").blockingGet())
        assertEquals(0, store.resets)
    }
}
