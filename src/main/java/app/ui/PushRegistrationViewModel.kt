/*
 * View model for push registration: it builds a title from two strings computed at construction
 * and, on creation, verifies the login flow's credentials. Verification results arrive on the
 * Android main thread, where success runs NavigateToChallengeAction and failure goes to
 * ErrorLogLambda4. The subscription is handed to addDisposable, and text() exposes the title
 * through TextProvider.
 */
package app.ui

import android.content.Context

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.pushregistration.ui.PushRegistrationFragmentArgs

import io.reactivex.android.schedulers.AndroidSchedulers

class PushRegistrationViewModel(
    val phototanLoginFlow: PushRegistrationFragmentArgs,
    target: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    context: Context,
    completableVerifier: CompletableVerifier
) : BaseViewModel(target, errorMapper), TextProvider {

    /**
     * Declared before the init block, so the title is set before the verification subscription
     * starts and before any callback could read text().
     */
    val title: CharSequence = PushNotificationsLinkTextFormatter.instance.format(
        context,
        textFor(
            // Decodes an obfuscated string
            run {
                // Both key terms come from key providers; each code point is then lowered by base
                // plus its index and by offset.
                val base = (PrimaryKey.value() xor 0x8F7AC562.toInt() xor OffsetKey.value()).toShort()
                val offset = (0x244F xor OffsetKey.value()).toShort()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(codec.toCode(c) - (base + index) - offset)
                    index++
                }
                String(codes, 0, index)
            },
            // Decodes an obfuscated string
            run {
                // mask only feeds shift; each code point is raised by base, its index and shift.
                val mask = MaskKey.value() xor 0xDCB1AAF0.toInt()
                val base = (SaltKey.value() xor 0xFFFFE1DE.toInt()).toShort()
                val shift = (SaltKey.value() xor mask).toShort()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(base + index + codec.toCode(c) + shift)
                    index++
                }
                String(codes, 0, index)
            }
        )
    ) as CharSequence

    init {
        val disposable = completableVerifier
            .verify(phototanLoginFlow.credentials)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onPushRegistrationVerified() },
                ::handleError
            )
        // Keeps the subscription with the base view model instead of dropping the returned
        // Disposable.
        addDisposable(disposable)
    }

    override fun text() = this@PushRegistrationViewModel.title

    fun onPushRegistrationVerified() = NavigateToChallengeAction(this).run()

    fun handleError(error: Throwable) = ErrorLogLambda4(this).invoke(error)
}
