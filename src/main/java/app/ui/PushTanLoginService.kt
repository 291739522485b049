package app.ui

import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Single

/**
 * The login view model's [LoginService]: hands the login number and PIN on to the
 * push TAN gateway's login with the transaction id the gateway hands out. The argument order follows
 * [PostLoginRequest] (the second is the PIN kept in [PostLoginData]).
 */
internal class PushTanLoginService(private val service: PushTanService) : LoginService {
    override fun login(loginNumber: String, pin: String): Single<PostLoginData> =
        service.fetchTransactionId().flatMap { transactionId -> service.login(loginNumber, pin, transactionId) }
}
