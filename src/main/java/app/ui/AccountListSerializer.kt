/*
 * Converts between a JSON string and a list of OneSpanAccount values through a Moshi list adapter,
 * passing login numbers through the TokenStore; on read, the encryptionEnabled value at that call
 * decides whether readSecret is applied.
 */
package app.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import timber.log.Timber
import java.lang.reflect.Type

class AccountListSerializer(
    moshi: Moshi,
    private val cipher: TokenStore,
    private val encryptionEnabled: ObservableState<Boolean>
): BidirectionalConverter<String, List<OneSpanAccount>> {

    /**
     * The parameterized type lets Moshi see the element type that erasure would hide.
     */
    private val listType: Type = Types.newParameterizedType(List::class.java, OneSpanAccount::class.java)
    private val adapter: JsonAdapter<List<OneSpanAccount>> = moshi.adapter<List<OneSpanAccount>>(listType)

    // Login numbers are always passed through the cipher on write; the plain value is kept if that fails.
    override fun toSource(oldValue: List<OneSpanAccount>): String = adapter.toJson(oldValue.map {
        try {
            // The !! turns a null from readValue into a throw, landing in the catch.
            it.copy(loginNumber = cipher.readValue(it.loginNumber)!!)
        } catch (ex: Throwable) {
            it.copy(loginNumber = it.loginNumber)
        }
    })

    // On read, login numbers are only decrypted when encryption is enabled.
    override fun toTarget(str: String): List<OneSpanAccount> {
        // Malformed JSON is logged and gives an empty list, as does a JSON null via the elvis.
        val list: List<OneSpanAccount> = try {
            adapter.fromJson(str)
        } catch (ex: Throwable) {
            Timber.w(ex)
            emptyList<OneSpanAccount>()
        } ?: emptyList()
        return when (encryptionEnabled.get()) {
            true -> list.map {
                val loginNumber: String = try {
                    // A null or failing readSecret blanks that account's login number instead of
                    // failing the list.
                    cipher.readSecret(it.loginNumber)!!
                } catch (ex: Throwable) {
                    ""
                }
                it.copy(loginNumber = loginNumber)
            }
            else -> list.map { it.copy(loginNumber = it.loginNumber ?: "") }
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = null
}
