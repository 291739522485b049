/*
 * Wraps a tag string as a Modifier transform that replaces a node's semantics with a content
 * description built from the tag. The untyped invoke, the typed invoke and dispatch all pass a
 * code into dispatchImpl. Its remainder picks one of two identical branches, and any other
 * remainder yields null.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

internal class SemanticsTagLambda(tag: String) : Function1<Any?, Any?> {
    val tag: String

    init {
        this.tag = tag
    }

    override fun invoke(p1: Any?): Any? {
        return dispatchImpl(20621, p1)
    }

    fun dispatch(code: Int, vararg params: Any?): Any? {
        return dispatchImpl(code, *params)
    }

    // Routes an operation code to its implementation
    private fun dispatchImpl(code: Int, vararg params: Any?): Any? {
        val seedValue = code % (0xda69ca01.toInt() xor GenerateDefaultClassOptions.getHealthyCount())
        when (seedValue) {
            1 -> {
                var modifier = params[0] as Modifier
                modifier.semantics(true, SemanticsConfigurer)
                // clearAndSetSemantics drops descendant semantics and keeps only the description
                // that SetContentDescriptionLambda sets from tag.
                return modifier.clearAndSetSemantics(SetContentDescriptionLambda(this.tag))
            }

            4017 -> {
                var modifier412 = params[0] as Modifier
                modifier412.semantics(true, SemanticsConfigurer)
                return modifier412.clearAndSetSemantics(SetContentDescriptionLambda(this.tag))
            }

            else -> return null
        }
    }

    fun invoke(mod: Modifier): Modifier {
        // The cast throws if dispatchImpl falls through to null, so this typed form never returns
        // null.
        return this.dispatch(257363, mod) as Modifier
    }
}
