/*
 * Maps a OneSpanAccount to a CompletableSource. The account is copied with its biometric flag set
 * from enabled and its biometric token cleared, and that copy is handed to the delete call of the
 * submitter's repository.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.CompletableSource
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.functions.Function1

internal class OneSpanAccountSubscriber(
    val submitter: OneSpanTanSubmitter,
    val enabled: Boolean
) : Function1<OneSpanAccount, CompletableSource> {

    override fun invoke(p1: OneSpanAccount): CompletableSource {
        @Suppress("UNCHECKED_CAST")
        return dispatchSubscribe(269681, p1) as CompletableSource
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchSubscribe(code, *args)

    private fun dispatchSubscribe(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt)) {
            4017 -> {
                val target = args[0] as OneSpanAccount
                val repo = submitter.repository
                val copied = target.copy(
                    wasBiometricAccepted = enabled, biometricToken = ""
                )
                // subscribeOn makes the subscription, and the repository work it starts, happen on
                // the IO scheduler rather than on the caller's thread.
                return repo.delete(copied).subscribeOn(Schedulers.io())
            }
            else -> return null
        }
    }
}
