/*
 * Rx error-recovery function. If the error is an ErrorWithCode2 whose code matches a decoded
 * value, it applies decoded options to the presenter's store and continues with
 * AccountSync2.prepareAccounts. Every other error is re-emitted unchanged through
 * Completable.error.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableSource
import kotlin.jvm.internal.Lambda

class ErrorHandlerLambda2(val presenter: AccountSync2) : Lambda<CompletableSource?>(1), Function1<Throwable, CompletableSource?> {
    override fun invoke(e: Throwable): CompletableSource? = dispatch(518741, e) as CompletableSource?

    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        // Under any other remainder dispatch returns null, and invoke passes that null on as the
        // CompletableSource.
        4017 -> {
            val error = args[0] as Throwable
            val completable: Completable
            if (error is ErrorWithCode2) {
                val codeMask = KeyState.getKey() xor 0x42fb9622
                val codeKey = KeyContext.getKey()
                // The expected code is decoded on every call from the current KeyState and
                // KeyContext values.
                if (error.errorCode == MessagingRunnable.decodeWithKey("", (codeMask xor codeKey).toShort())) {
                    val messageMask = ((-2014002297).inv() and 0x780b16cf) or (2013992655.inv() and 0x87f4c387.toInt())
                    val messageKey = SecureRandomSource.getSeedInt()
                    // applyOptions runs immediately while the error is being handled, not when the
                    // returned Completable is subscribed.
                    presenter.store.applyOptions(CustomCurveParams.decodeText("", (messageKey xor messageMask).toShort()))
                    completable = AccountSync2.prepareAccounts(presenter)
                } else {
                    completable = Completable.error(error)
                }
            } else {
                // Wrapping the original throwable keeps downstream subscribers in the error path
                // with the same cause.
                completable = Completable.error(error)
            }
            completable
        }
        else -> null
    }
}
