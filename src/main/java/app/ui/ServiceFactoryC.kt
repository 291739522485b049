/*
 * Keeps a Cache opened under a key taken from the repository's fallback name, and lets callers
 * write, read and test byte entries in it. The cache is opened while the object is built, by
 * blocking on a suspend function that completes when Cache.open hands the cache to its callback.
 * Each successful write then re-saves the store under the same key through refreshStore. Both the
 * instance and companion dispatchers take an integer code, reduce it modulo a value mixed with
 * SecureRandomSource's seed, and route the remainder to these same methods.
 */
package app.ui

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import timber.log.Timber

// Opens a Cache for the key taken from the configuration and stores byte values in it.
class ServiceFactoryC(private val context: Context, private val config: PhotoTanRepository) {

    companion object {
        const val tag: String = ""
        const val prefix: String = ""

        @JvmStatic
        fun getKey(instance: ServiceFactoryC): String {
            return run {
                // A null fallback name gives the empty string as the key.
                instance.config.getFallbackName() ?: ""
            }
        }

        @JvmStatic
        fun refreshStore(instance: ServiceFactoryC) {
            run {
                try {
                    // Does nothing when store is null. Failures are logged and swallowed, so a
                    // write through storeBytes never fails because of this step.
                    instance.store?.putNamed(getKey(instance), 300, instance.context)
                } catch (e: WrappedErrorException) {
                    Timber.e("" + e.errorCode + "" + e.message)
                }
            }
        }

        @JvmStatic
        fun dispatchStatic(paramInt: Int, vararg args: Any?): Any? {
            // Remainder 9 refreshes and remainder 10 returns the key, and both need args[0] to be
            // a ServiceFactoryC. Any other remainder returns null.
            when (paramInt % (-0x259635ff xor SecureRandomSource.getSeedInt())) {
                9 -> {
                    refreshStore(args[0] as ServiceFactoryC)
                    return null
                }

                10 -> {
                    return getKey(args[0] as ServiceFactoryC)
                }

                else -> return null
            }
        }
    }

    /**
     * Construction waits on the calling thread until Cache.open's callback delivers the cache.
     */
    private var store: Cache? = runBlocking { fetchSuspend() }

    @Throws(CodedError::class)
    fun getStore(): Cache? = run {
        store
    }

    @Throws(CodedError::class)
    fun setStore(value: Cache?) {
        run {
            store = value
        }
    }

    @Throws(CodedError::class)
    fun storeBytes(name: String, value: ByteArray) {
        run {
            // Empty names are rejected with code -4999 before the store is touched.
            if (name.isEmpty()) {
                Timber.w("")
                throw CodedError(-4999)
            }

            try {
                // With a null store nothing is written, yet refreshStore still runs afterwards.
                // Cache errors are rethrown as CodedError carrying the same code.
                store?.put(name, value)

            } catch (e: WrappedErrorException) {
                Timber.w("" + e.errorCode + "" + e.message)
                throw CodedError(e.errorCode)
            }

            refreshStore(this)
        }
    }

    @Throws(CodedError::class)
    @JvmName("loadBytes")
    fun loadBytes(name: String): ByteArray = run {
        try {
            // A missing entry, a null store and a cache error all yield an empty array, the same
            // as a stored empty value.
            store?.load(name)
                ?: ByteArray(0)

        } catch (e: WrappedErrorException) {
            ByteArray(0)
        }
    }

    @Throws(CodedError::class)
    @JvmName("hasEntry")
    fun hasEntry(name: String): Boolean = run {
        try {
            // A null store reports false, but unlike loadBytes, cache errors propagate as
            // CodedError.
            store?.contains(name) == true

        } catch (e: WrappedErrorException) {
            Timber.w("" + e.errorCode + "" + e.message)
            throw CodedError(e.errorCode)
        }
    }

    @Throws(CodedError::class)
    @JvmName("fetchSuspend")
    suspend fun fetchSuspend(): Cache = suspendCoroutine { cont ->
        run {
            // fetchSuspend returns the cache only after this callback resumes the continuation.
            Cache.open("", getKey(this), 300, context) { cache ->
                cont.resume(cache)
            }
        }
    }

    @Throws(CodedError::class)
    fun dispatch(paramInt: Int, vararg args: Any?): Any? {
        return dispatchCase(paramInt, *args)
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchCase(paramInt: Int, vararg args: Any?): Any? {
        // Remainders 1 to 6 map to storeBytes, hasEntry, loadBytes, getStore, fetchSuspend and
        // setStore, and args must match each case's casts.
        when (paramInt % (-0x259635ff xor SecureRandomSource.getSeedInt())) {
            1 -> {
                val name = args[0] as String
                val value = args[1] as ByteArray
                storeBytes(name, value)
                return null
            }

            2 -> {
                val name = args[0] as String
                return hasEntry(name)
            }

            3 -> {
                val name = args[0] as String
                return loadBytes(name)
            }

            4 -> {
                return getStore()
            }

            5 -> {
                // The caller's continuation is resumed once the cache has been opened
                val cont = args[0] as Continuation<Cache>
                // Returns COROUTINE_SUSPENDED until the callback runs, or the Cache at once. The
                // newly opened cache is not assigned to store.
                return ::fetchSuspend.startCoroutineUninterceptedOrReturn(cont)
            }

            6 -> {
                setStore(args[0] as Cache?)
                return null
            }

            else -> return null
        }
    }
}
