/*
 * A one-argument lambda that, given a PrimaryActionScope, renders a text button with the stored
 * button state and click handler. The button is labelled with the parent's sessionLabel wrapped as
 * a dynamic UiText. Other dispatch remainders return null without drawing anything.
 */
package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars.PrimaryActionScope
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import kotlin.jvm.internal.Lambda

class PrimaryButtonContent(
    @JvmField val parent: SessionConfig2,
    @JvmField val buttonState: ButtonState,
    @JvmField val onClick: () -> Unit,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatch(111943, p1)

    fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4017 -> {
            val scope = args[0] as PrimaryActionScope
            val text = UiText.DynamicString(parent.sessionLabel)
            val button = buttonState
            val alt = onClick
            scope.textButton(text, button, alt)
            Unit
        }

        else -> null
    }
}
