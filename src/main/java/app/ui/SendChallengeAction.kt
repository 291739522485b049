/*
 * Builds the completable that fetches push-TAN data for a push id. A device identifier is read
 * from settings, the user is notified with tokenSuffix, and pushTanService gets that identifier
 * with the stored token.
 */
package app.ui

import io.reactivex.CompletableSource

class SendChallengeAction(val settings: PushTanActivation, val tokenSuffix: String) :
    (String) -> CompletableSource? {

    override fun invoke(pushId: String): CompletableSource? = handle(153453, pushId) as CompletableSource?

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val pushId = args[0] as String
                // The key is the callback value followed directly by pushId, so "ab" and "42" give
                // the key "ab42".
                val deviceIdentifier = settings.settings.readValue("${settings.callback.get()}" + pushId)
                // Runs while the completable is being built, before anyone subscribes to it.
                PushTanActivation.notifyUser(settings, tokenSuffix)
                return settings.pushTanService.fetchCompletable(deviceIdentifier, settings.settings.readToken()) as CompletableSource
            }
            else -> return null
        }
    }
}
