package app.ui

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/** Reads the push (FCM) token for [SessionProvider], keeps it in its token holder and emits it. */
class TokenSubscriber(private val provider: SessionProvider) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token -> provider.tokenHolder.set(token); emitter.onSuccess(token) }
            .addOnFailureListener { emitter.onError(it) }
    }
}
