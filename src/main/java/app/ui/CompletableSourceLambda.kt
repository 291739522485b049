package app.ui

import kotlin.jvm.internal.Lambda

// Requests activation through the client's options, using the prefix (or "" when absent) and the argument.
class CompletableSourceLambda(
    @JvmField val client: DelayedCompletableSender,
    @JvmField val prefix: String?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatch(585157, p1)

    // Dispatches on a masked token; only one case does any work.
    fun dispatch(token: Int, vararg args: Any?): Any? = when (token % (0xDA69CA01.toInt() xor MaskMath.mask())) {
        4017 -> {
            val s = args[0] as String
            client.options.requestActivation(prefix ?: "", s)
        }
        else -> null
    }
}
