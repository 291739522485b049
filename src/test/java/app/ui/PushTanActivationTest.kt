package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app-to-app push-TAN step (PushTanActivation, as ModuleSource builds it) over a recording token store. */
class PushTanActivationTest {

    /** A stored account's login number is configured with the overwrite flag the call passes (AccountCallable). */
    @Test
    fun storedAccountIsConfiguredWithOverwrite() {
        val stored = ArrayList<Triple<String?, String?, Boolean>>()
        val store = object : TokenStore {
            override fun matchesValue(key: String?, expected: String?) = false
            override fun isStored(key: String?) = true
            override fun readToken(): String? = ""
            override fun hasKey(key: String?) = false
            override fun readCached(key: String?): String? = null
            override fun discardToken(key: String?) {}
            override fun storeValue(key: String?, value: String?, overwrite: Boolean) { stored += Triple(key, value, overwrite) }
            override fun readValue(key: String?): String? = null
            override fun readSecret(key: String?): String? = null
            override fun removeValue(key: String?) {}
            override fun persistValue(key: String?) {}
            override fun currentSession(): String? = null
            override fun dispatch(i: Int, vararg args: Any?): Any? = null
            override fun reset() {}
        }
        val activation = PushTanActivation(
            object : TanActivationService {
                override fun fetchActivationCode(token: String) = Single.error<String>(IllegalStateException("offline"))
                override fun fetchCompletable(deviceIdentifier: String?, token: String?) = Completable.complete()
            },
            store,
            object : ObservableState<String> {
                override fun getSubject() = BehaviorSubject.createDefault("")
                override fun isActive() = true
                override fun clear() {}
                override fun get() = ""
                override fun set(value: String) {}
            },
            object : AccountRepository2 {
                override fun loadAccounts() = Single.just(listOf(OneSpanAccount(loginNumber = "12345678")))
                override fun onAccountRemoved() {}
            },
        )
        activation.toCompletable().blockingAwait()
        assertEquals(listOf(Triple<String?, String?, Boolean>("12345678", "", true)), stored)
    }

    /** The activation for a token fetches the code, sends the challenge, clears the token and completes. */
    @Test
    fun activationClearsTheTokenAndCompletes() {
        val discarded = ArrayList<Any?>()
        val store = Proxy.newProxyInstance(TokenStore::class.java.classLoader, arrayOf(TokenStore::class.java)) { _, method, args ->
            if (method.name == "discardToken") discarded += args[0]
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as TokenStore
        val activation = PushTanActivation(
            object : TanActivationService {
                override fun fetchActivationCode(token: String) = Single.just("push-1")
                override fun fetchCompletable(deviceIdentifier: String?, token: String?) = Completable.complete()
            },
            store,
            object : ObservableState<String> {
                override fun getSubject() = BehaviorSubject.createDefault("")
                override fun isActive() = true
                override fun clear() {}
                override fun get() = ""
                override fun set(value: String) {}
            },
            object : AccountRepository2 {
                override fun loadAccounts() = Single.just(emptyList<OneSpanAccount>())
                override fun onAccountRemoved() {}
            },
        )
        PushTanActivation.activateFor(activation, "token-1").test().assertComplete()
        assertEquals(listOf<Any?>("token-1"), discarded)
    }
}
