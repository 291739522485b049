package app.ui

import io.reactivex.Completable

/** Posts the values through the gateway client as the other requests do. The request path is
 *  hidden, so it goes to the bare base path. */
class TanRequestGateway(
    private val client: TanGateway2,
    private val errorMapper: PhotoTanErrorMapper,
) : TanRequestApi {
    override fun requestTan(sessionId: String, page: String, amount: String, customerInput: Boolean): Completable =
        Completable.fromAction {
            val body = client.gson.toJson(mapOf("sessionId" to sessionId, "page" to page, "amount" to amount, "customerInput" to customerInput))
            val outcome = client.getAccount().requestByPathOnly("").body(body).executeRequest(client.gson, errorMapper).third
            client.withResult(outcome) { _, _ -> }
        }
}
