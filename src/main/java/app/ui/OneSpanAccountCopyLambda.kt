package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.CompletableSource
import kotlin.jvm.internal.Lambda

/**
 * Maps a OneSpanAccount to the Completable returned by the use case's repository delete. The
 * account passed to delete has its biometric acceptance switched off and its biometric token
 * cleared to an empty string.
 */
class OneSpanAccountCopyLambda(
    @JvmField val owner: OneSpanAccountUseCase,
) : Lambda<CompletableSource>(1),
    Function1<OneSpanAccount, CompletableSource> {
    /**
     * The cast throws if dispatch returns null, meaning the filter missed the 4017 branch.
     */
    override fun invoke(p1: OneSpanAccount): CompletableSource = dispatch(45_527, p1) as CompletableSource

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val p1 = args[0] as OneSpanAccount
                // The modified copy is what reaches delete, not p1 itself.
                return owner
                    .accountRepository
                    .delete(
                        p1.copy(wasBiometricAccepted = false, biometricToken = ""),
                    )
            }
        }
        return null
    }
}
