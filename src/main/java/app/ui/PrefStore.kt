/*
 * Persists one typed value under a single SharedPreferences key. set serializes the value, encodes
 * it with the codec, writes it, drops the cached decoded string and emits the value on the main
 * thread. get returns the default while the key is absent; otherwise it decodes once, caches the
 * decoded string and deserializes it.
 */
package app.ui

import android.content.SharedPreferences
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

/**
 * RxJava-backed preference store encoding values via a [TokenStore] and a [PreferencesDefinitionFactory].
 * Readers observe changes via [subject].
 */
class PrefStore<T : Any>(
    private val codec: TokenStore,
    private val prefs: SharedPreferences,
    private val defaultValue: T,
    private val serializer: PreferencesDefinitionFactory<T>,
    private val key: String,
) : ObservableState<T> {

    private val memory = HashMap<String, String>()

    /**
     * Created with no initial value, so observers receive nothing until the first set.
     */
    private val subject: BehaviorSubject<T> = BehaviorSubject.create<T>()

    override fun getSubject(): BehaviorSubject<T> {
        return subject
    }

    override fun isActive(): Boolean {
        return memory.containsKey(key) || prefs.contains(key)
    }

    override fun clear() {
        // Clearing emits nothing to the subject.
        prefs.edit().remove(key).apply()
        memory.remove(key)
    }

    override fun get(): T {
        return if (!prefs.contains(key)) {
            defaultValue
        } else {
            // Decoded values are cached until the next write or clear
            val raw = memory[key] ?: run {
                val enc = prefs.getString(key, null) ?: ""
                val dec = codec.readSecret(enc)!!
                memory[key] = dec
                dec
            }
            serializer.fromString(raw)
        }
    }

    override fun set(value: T) {
        val enc = codec.readValue(serializer.toString(value))
        prefs.edit().putString(key, enc).apply()
        // Dropping the cache makes the next get decode the newly written string.
        memory.remove(key)
        // Emission is posted to the main thread, so observers may see it after set has returned.
        Single.just(value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { t ->
                subject.onNext(t)
            }, Consumer { e: Throwable -> e.printStackTrace() })
    }
}
