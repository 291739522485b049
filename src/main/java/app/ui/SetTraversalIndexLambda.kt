/*
 * Sets the traversal index of a semantics receiver, which orders the element for accessibility
 * traversal. invoke routes through dispatch, which acts only when the remainder of 668177 against
 * a mask from SecureRandomSource is 4017.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex
import kotlin.Unit

object SetTraversalIndexLambda :
    Function1<SemanticsPropertyReceiver, Unit> {

    fun dispatch(i: Int, vararg p: Any?): Any? {
        try {
            return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                4017 -> {
                    (p[0] as SemanticsPropertyReceiver).traversalIndex =
                        Float.fromBits(SaltMask.value() xor 0x7CDAD3B7)
                    Unit
                }
                else -> null
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    override fun invoke(s: SemanticsPropertyReceiver) {
        try {
            dispatch(668177, s)
        } catch (t: Throwable) {
            throw t
        }
    }
}
