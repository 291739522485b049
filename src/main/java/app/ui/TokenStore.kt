/*
 * Declares operations for checking, reading, storing and removing string values under nullable
 * string keys, plus a token read, session query, integer-id dispatch and reset, all behaviour left
 * to implementations.
 */
package app.ui

interface TokenStore {
    fun matchesValue(key: String?, expected: String?): Boolean
    fun isStored(key: String?): Boolean
    fun readToken(): String?
    fun hasKey(key: String?): Boolean
    fun readCached(key: String?): String?
    fun discardToken(key: String?)
    fun storeValue(key: String?, value: String?, overwrite: Boolean)
    fun readValue(key: String?): String?
    fun readSecret(key: String?): String?
    fun removeValue(key: String?)
    fun persistValue(key: String?)
    fun currentSession(): String?
    fun dispatch(i: Int, vararg args: Any?): Any?
    fun reset()
}
