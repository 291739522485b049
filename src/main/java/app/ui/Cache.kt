package app.ui

import android.content.Context
import android.util.Base64
import java.io.File

/**
 * The secure value store that `ServiceFactoryC` opens: named byte values, read from the app file [open] names and
 * written back by [putNamed]. The SDK encrypts that file with a key derived from the key name and iteration
 * count; this replacement does not.
 */
class Cache private constructor(private val file: File, private val values: MutableMap<String, ByteArray>) {

    fun put(name: String, value: ByteArray) {
        values[name] = value
    }

    fun load(name: String): ByteArray? = values[name]

    fun contains(name: String): Boolean = name in values

    // The account store's calls (AccountSyncRepository, SortedAccountsTask, ResetPinOnboardedAction): text values.
    fun store(name: String, value: String) = put(name, value.toByteArray(Charsets.UTF_8))

    fun lookup(name: String): String? = load(name)?.toString(Charsets.UTF_8)

    fun remove(name: String) {
        values.remove(name)
    }

    /** Writes the values to the store's file. */
    fun putNamed(key: String, iterations: Int, context: Context) {
        file.writeText(values.entries.joinToString("\n") { it.key + "\t" + Base64.encodeToString(it.value, Base64.NO_WRAP) })
    }

    companion object {
        @JvmStatic
        fun open(fileName: String, key: String, iterations: Int, context: Context, onOpened: (Cache) -> Unit) {
            val file = File(context.filesDir, fileName)
            val values = mutableMapOf<String, ByteArray>()
            if (file.isFile) {
                file.readLines().map { it.split('\t') }.filter { it.size == 2 }
                    .forEach { values[it[0]] = Base64.decode(it[1], Base64.NO_WRAP) }
            }
            onOpened(Cache(file, values))
        }
    }
}
