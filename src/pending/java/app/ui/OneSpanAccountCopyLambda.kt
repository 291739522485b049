package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.CompletableSource
import kotlin.jvm.internal.Lambda

class OneSpanAccountCopyLambda(
    @JvmField val owner: OneSpanAccountUseCase2,
) : Lambda<CompletableSource>(1),
    Function1<OneSpanAccount, CompletableSource> {
    override fun invoke(p1: OneSpanAccount): CompletableSource = dispatch(45_527, p1) as CompletableSource

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val p1 = args[0] as OneSpanAccount
                return owner
                    .repository
                    .delete(
                        OneSpanAccount.`copy$default`(
                            p1,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            "",
                            0L,
                            false,
                            false,
                            0,
                            0,
                            SeedGenerator2.getIntSeed() xor 0x234e31c5,
                            null,
                        ),
                    )
            }
        }
        return null
    }
}
