/*
 * Maps a string to a completable that submits the held account with that string through
 * PushTanActivationService, turning any error into normal completion.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

import io.reactivex.CompletableSource

class OneSpanAccountCompletionLambda(
    private val producer: PushTanActivationService,
    private val account: OneSpanAccount
) : (String) -> CompletableSource {

    override fun invoke(p: String) =
        PushTanActivationService.submitAccount(producer, account, p)
            .onErrorComplete()

}
