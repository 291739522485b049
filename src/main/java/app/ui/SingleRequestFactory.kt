/*
 * Builds an Rx Single by passing an account number and token to fetchAccount; by default the token
 * is a decoded string.
 */
package app.ui

import io.reactivex.Single

object SingleRequestFactory {

    @JvmStatic
    fun create(
        source: OneSpanAccountSource,
        accountNumber: String,
        token: String = BarcodeDecoder.decodeString("", (KeySource.value() xor -0x7620).toShort())
    ): Single<*> {
        return source.fetchAccount(
            accountNumber,
            token
        )
    }
}
