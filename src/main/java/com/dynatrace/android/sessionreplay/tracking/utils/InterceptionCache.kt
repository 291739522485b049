package com.dynatrace.android.sessionreplay.tracking.utils

import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.Pair

/**
 * A caching class that stores entries in a [WeakHashMap].
 *
 * This means that both the keys and values are held
 * weakly (values are wrapped in [WeakReference]s), so the
 * references stored in this cache don't prevent keys and
 * values from being cleared up by the gc.
 *
 * Values may get removed automatically from the cache
 * after being garbage collected, so extra `null` checks
 * are necessary when getting values (see [get]) and
 * mapping over [entries].
 *
 * Not thread-safe! Should only be accessed and mutated
 * from the main thread unless synchronized externally.
 *
 * @param K Type of the key
 * @param V Type of the value
 */
class InterceptionCache<K, V> {

    /**
     * Values are wrapped so that a value referring back to its key cannot keep that key alive in
     * the map.
     */
    private val cache: WeakHashMap<K, WeakReference<V>> = WeakHashMap()

    /**
     * Gets the V instance associated with the given K.
     *
     * Note that the returned value might be `null`!
     */
    operator fun get(key: K): V? = cache[key]?.get()

    /**
     * Stores a V instance for the given K, replacing
     * any previous value for that key.
     */
    operator fun set(key: K, value: V) {
        // Only the wrapper is held strongly, so get may return null once the value is collected
        // elsewhere.
        cache[key] = WeakReference(value)
    }

    /**
     * Returns the cache's values but keeps value
     * references in weak references. Useful for
     * batch operations on all the values of the
     * cache.
     *
     * Results might return `null` (if the value
     * was collected)
     */
    fun getValues(): List<V?> = cache.values.map { it.get() }

    /**
     * Returns the cache's keys (key references
     * are stored as weak references internally)
     */
    fun getKeys(): Set<K> = cache.keys

    /** Whether the given [K] is present in this cache */
    fun containsKey(key: K): Boolean = cache.containsKey(key)

    /**
     * Clears the map completely, removing all entries.
     */
    fun clear() {
        cache.clear()
    }

    /**
     * Protects the mutable entries and avoids iteration over them
     * being affected by changes that happen in the handler [block].
     *
     * We specifically want to avoid iterating directly over
     * [WeakHashMap.entrySet] because that collection's iterators
     * [throw][ConcurrentModificationException] when the iterated
     * [WeakHashMap] is mutated.
     */
    fun forEach(block: (Pair<K, V?>) -> Unit) {
        // map copies the entries into a list before block runs, so block may change this cache
        // without breaking iteration. Values may already be null.
        cache.entries
            .map { Pair(it.key, it.value.get()) }
            .forEach(block)
    }
}
