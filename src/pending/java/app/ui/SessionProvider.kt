package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single

class SessionProvider(
    @JvmField val tokenHolder: ValueHolder<String>,
    @JvmField val enabledFlag: ValueHolder<Boolean>
) : Provider {

    override fun get(params: Array<Any?>): String {
        return if (enabledFlag.get()) {
            Single.create(TokenSubscriber(this)).blockingGet()
        } else {
            tokenHolder.set("")
            ""
        }
    }
}
