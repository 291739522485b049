/*
 * Login service backed by a TanGateway2: fetchToken records the gateway's last session and returns
 * a deferred Single, and requestLogin wraps the login in a deferred Completable; both tasks
 * receive this repository, so they can reach its fields.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.Single

class TokenRepository
constructor(
    @JvmField val service: TanGateway2,
    @JvmField val key: ObservableState<String>,
    @JvmField val logger: PhotoTanErrorMapper
) : LoginService2 {

    @JvmField
    var token: ClientConfig2? = null

    @JvmField
    var lastResult: String? = null

    override fun fetchToken(): Single<String> {
        // Runs as soon as fetchToken is called, not on subscription, unlike the callable below.
        token = service.getLastSession()
        return Single.fromCallable(LoginRequestCallable(this))
    }

    override fun requestLogin(user: String, sessionId: String, tanValue: String): Completable {
        return Completable.fromCallable(LoginRequestTask(this, user, sessionId, tanValue))
    }

    // Routes an operation code to the matching member.
    override fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            7925 -> requestLogin(args[0] as String, args[1] as String, args[2] as String)
            8140 -> fetchToken()
            else -> null
        }
}
