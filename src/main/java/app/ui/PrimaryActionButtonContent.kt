/*
 * Renders a text button into a PrimaryActionScope, labelled with the url of the given MediaItem
 * and wired to the supplied button state and click handler. invoke and dispatch both route to
 * renderButton, which yields null for unmatched variants.
 */
package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars.PrimaryActionScope
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

internal class PrimaryActionButtonContent(
    val actions: MediaItem,
    val buttonState: ButtonState,
    val onClick: () -> Unit
) : Function1<PrimaryActionScope, Unit> {

    override fun invoke(scope: PrimaryActionScope) {
        renderButton(676479, scope)
    }

    fun dispatch(variant: Int, vararg args: Any?): Any? {
        return renderButton(variant, *args)
    }

    private fun renderButton(variant: Int, vararg args: Any?): Any? {
        return when (variant % (CommonUtils.getSeedInt() xor 0xDA69CA01.toInt())) {
            4017 -> {
                val scope = args[0] as PrimaryActionScope
                // The url string is shown verbatim as dynamic text and is not looked up as a
                // resource.
                scope.textButton(UiText.DynamicString(actions.url), buttonState, onClick)
                Unit
            }
            else -> null
        }
    }
}
