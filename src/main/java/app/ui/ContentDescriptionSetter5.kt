/*
 * Sets a Compose semantics content description from the held text when the object is called as a
 * one-argument function. invoke forwards the receiver to dispatch, and dispatch assigns the text
 * only in its 4017 branch.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter5(val description: String) :
    Function1<SemanticsPropertyReceiver, Unit> {

    override operator fun invoke(p1: SemanticsPropertyReceiver) {
        dispatch(452325, p1)
    }

    // Routes a call by its id
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The id is reduced modulo a divisor made from a constant and SecureRandomSource's seed,
        // so which branch runs depends on that seed at runtime.
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val receiver = os[0] as SemanticsPropertyReceiver
                receiver.contentDescription = description
            }
            else -> null
        }
    }
}
