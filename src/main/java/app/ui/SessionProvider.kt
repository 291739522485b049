/*
 * Provides a session token that is fetched synchronously when the flag is on; when the flag is
 * off, the held token is cleared.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single

class SessionProvider(
    @JvmField val tokenHolder: ObservableState<String>,
    @JvmField val enabledFlag: ObservableState<Boolean>
) : Provider<String> {

    override fun get(vararg params: Any): String {
        return if (enabledFlag.get()) {
            // Blocks the caller until TokenSubscriber emits a value or fails.
            Single.create(TokenSubscriber(this)).blockingGet()
        } else {
            tokenHolder.set("")
            ""
        }
    }
}
