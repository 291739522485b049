package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

object HeadingLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        dispatch(286285, p0)
    }

    // Selector-based entry point; the matching selector marks the receiver as a heading.
    fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4017 -> {
            val s = args[0] as SemanticsPropertyReceiver
            s.heading()
        }
        else -> null
    }
}
