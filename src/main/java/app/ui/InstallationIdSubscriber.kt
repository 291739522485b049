/*
 * Supplies the Firebase installation ID to an RxJava Single. subscribe passes its emitter through
 * dispatch into renderInternal, which requests the ID and hands completion to a
 * TaskCompleteListener that runs on a RunnableExecutor. The emitter must be the first vararg.
 * renderInternal returns null in every branch, so the ID reaches subscribers only through that
 * listener.
 */
package app.ui

import com.google.firebase.installations.FirebaseInstallations
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

// Sha256Provider calls this subscriber by the name ValueOnSubscribe.
typealias ValueOnSubscribe = InstallationIdSubscriber

class InstallationIdSubscriber : SingleOnSubscribe<String> {
    fun dispatch(i: Int, vararg args: Any?): Any? = renderInternal(i, *args)

    private fun renderInternal(i: Int, vararg args: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            7010 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = args[0] as SingleEmitter<String>
                FirebaseInstallations.getInstance()
                    .getId()
                    .addOnCompleteListener(
                        RunnableExecutor(),
                        TaskCompleteListener(emitter),
                    )
                null
            }

            else -> null
        }
    }

    companion object {
        @JvmField
        var counter: Int = 0
    }

    override fun subscribe(emitter: SingleEmitter<String>) {
        dispatch(139842, emitter)
    }
}
