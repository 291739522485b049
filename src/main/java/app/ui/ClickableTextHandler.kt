/*
 * Turns a tap position into a link callback. It maps the position to a character offset through
 * the current text layout, looks up string annotations under a decoded tag at that offset, and
 * passes the first match's item to onLinkClick. Invocation and dispatch both go through the same
 * id-keyed switch.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Handles a tap on annotated text and passes the tapped annotation's item on.
 */
class ClickableTextHandler(
    @JvmField val textLayoutResult: MutableState<TextLayoutResult?>,
    @JvmField val annotatedText: AnnotatedString,
    @JvmField val onLinkClick: Function1<String, Unit>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * p1 is read as an Offset once the id reaches the tap branch.
     */
    override fun invoke(p1: Any?): Any? {
        return invokeSwitch(28923, p1)
    }

    fun dispatch(id: Int, vararg colors: Any?): Any? = invokeSwitch(id, *colors)

    /** Routes a call id to the body it stands for. */
    private fun invokeSwitch(id: Int, vararg colors: Any?): Any? = when (id % (0xda69ca01.toInt() xor SwitchKey.value())) {
        4017 -> {
            val pos = colors[0] as Offset

            // When the layout state holds null, the tap does nothing.
            textLayoutResult.value?.let {
                val offset = it.getOffsetForPosition(pos)
                val padKey = PadKey.value()
                val tagSalt = (254615337.inv() and padKey) or (padKey.inv() and 0xf2d1f29)
                val tagBase = (4667157.inv() and 0x52365b3f) or (1379294015.inv() and 0x473715)
                val tagMix = (1383163544.inv() and tagBase) or (tagBase.inv() and 0x52716698)
                val firstBlend = BlendKey.value()
                val secondBlend = BlendKey.value()
                // Start and end are both the tapped offset, so only annotations covering that
                // character match. If several match, the first one wins; if none match, nothing is
                // called.
                annotatedText.getStringAnnotations(
                    TagDecoder.decode(
                        "",
                        ((tagSalt.inv() and firstBlend) or (firstBlend.inv() and tagSalt)).toShort(),
                        ((secondBlend or tagMix) and (secondBlend.inv() or tagMix.inv())).toShort(),
                    ),
                    offset,
                    offset,
                )
                    .firstOrNull()?.let { range ->
                        onLinkClick.invoke(range.item)
                    }
            }
            // Returns Unit whether or not a link was found.
            Unit
        }

        else -> null
    }
}
