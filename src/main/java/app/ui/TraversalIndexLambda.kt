package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex
import kotlin.jvm.internal.Lambda

// Sets the traversal index semantics property on the receiver.
object TraversalIndexLambda : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) { dispatch(261379, p1) }

    // Dispatches on a masked token; only one case does any work.
    fun dispatch(token: Int, vararg args: Any?): Any? = when (token % (0xDA69CA01.toInt() xor MaskMath.mask())) {
        4017 -> {
            val receiver = args[0] as SemanticsPropertyReceiver
            receiver.traversalIndex = Float.fromBits(FloatKeyMask.next() xor (0x2885D70 xor 0x47FFA052))
            Unit
        }
        else -> null
    }
}
