/*
 * Implements AuthService by passing this repository and each call's arguments to a separate task
 * object, exposed as an RxJava Single when a value is returned or a Completable when only success
 * or failure matters.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.Single

// Each operation wraps its work in a task that runs when the returned source is subscribed.
class StoreRepository(
    val client: TanGateway2,
    val name: ObservableState<String>,
    val key: ObservableState<String>,
    val config: PhotoTanErrorMapper
) : AuthService {

    override fun loadCredentials(blob: String) =
        Single.fromCallable(JsonRequestCallable(this, blob))

    /**
     * Completable.fromCallable discards whatever the task returns, so subscribers see only
     * completion or the thrown error.
     */
    override fun activate(pin: String, activation: String) =
        Completable.fromCallable(ActivationRequestTask(this, pin, activation))

    override fun deactivate(confirmationBlob: String) =
        Completable.fromCallable(LoginCallable(this, confirmationBlob))

    override fun isActivated(blob: String) =
        Single.fromCallable(ActivatedCallable(this, blob))

    override fun fetchChallenge(blob: String) =
        Single.fromCallable(InquireCallable(this, blob))

    override fun signChallenge(token: String, pin: String) =
        Single.fromCallable(ConfirmTask(this, token, pin))

    override fun updatePin(oldPin: String, newPin: String) =
        Completable.fromCallable(JsonRequestCallable2(this, oldPin, newPin))

    /**
     * Ignores the selector and arguments and always returns null.
     */
    override fun dispatch(selector: Int, vararg args: Any?): Any? = null

    companion object {
        const val ZERO = 0
    }
}
