/*
 * Contract exposing session data, logout with a reason, and storage of tokens.
 */
package app.ui

interface SessionHandler {
    val session: ConfirmScreenData
    fun logout(reason: String)
    fun saveTokens(refreshToken: List<String>, accessToken: String)
    fun dispatch(i: Int, vararg args: Any?): Any?
}
