/*
 * A bound zero-argument function reference that calls refresh on its receiver.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Its metadata names AccountsViewModelApi as the owner, with decoded name and signature strings.
 */
class ReceiverInvoker(receiver: Any?) : FunctionReferenceImpl(
        0,
        receiver,
        AccountsViewModelApi::class.java,
        KeyedStringDecoder.decode("", (RandomSource2.nextIntSeeded() xor (0x5a660a36 xor 0x5a6610dc)).toShort()),
        ShortKeyDecoder.decode("", (SeedState.getStateKey() xor (IntSeedSource.getSeed() xor 0x8f7ac0cc.toInt())).toShort()),
        0
), Function0<Unit> {
    /**
     * The receiver must be an AccountsViewModelApi, or the cast throws.
     */
    override fun invoke() {
        (receiver as AccountsViewModelApi).refresh()
    }
}
