package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableSource

// An error carrying the expected code triggers a notification and a new activation; any other error is passed on.
class ErrorToCompletableMapper(
    val activation: PushTanActivation,
    val value: String
) : Function1<Throwable, CompletableSource> {
    override fun invoke(e: Throwable): CompletableSource {
        return if (e is ErrorWithCode2 && e.errorCode == StringDecoder5.decodeKeyed(
                "",
                (ObfuscationKey.get() xor 0x5014).toShort(),
                (ObfuscationKey.get() xor 0x5d5e).toShort()
            )
        ) {
            PushTanActivation.notifyUser(activation, value)
            PushTanActivation.activateFor(activation, value)
        } else {
            Completable.error(e)
        }
    }
}
