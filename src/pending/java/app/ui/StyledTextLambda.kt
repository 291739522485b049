@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class StyledTextLambda(
    @JvmField val modifier: Modifier?,
    @JvmField val text: AnnotatedString?,
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val letterSpacing: Long,
    @JvmField val fontStyle: FontStyle?,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontFamily: FontFamily?,
    @JvmField val textAlign: TextAlign?,
    @JvmField val textDecoration: TextDecoration?,
    @JvmField val lineHeight: Long,
    @JvmField val overflow: Int,
    @JvmField val onTextLayout: Function1<TextLayoutResult, Unit>?,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val textStyle: TextStyle?,
    @JvmField val onValueChange: Function1<String, Unit>?,
    @JvmField val changedFlags: Int,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, num: Any?): Any? {
        return this.dispatch(87038, composer, num)
    }

    fun dispatchCase(i: Int, vararg args: Any?): Any? {
        return this.dispatch(i, *args)
    }

    // The case number is reduced by a runtime seed before selecting the body
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val o = args[0]
                val o1 = args[1]
                val composer = o as Composer
                (o1 as Number).toInt()
                ClickableTextWrapper.ClickableText(
                    this.modifier,
                    this.text,
                    this.color,
                    this.fontSize,
                    this.letterSpacing,
                    this.fontStyle,
                    this.fontWeight,
                    this.fontFamily,
                    this.textAlign,
                    this.textDecoration,
                    this.lineHeight,
                    this.overflow,
                    this.onTextLayout,
                    this.softWrap,
                    this.maxLines,
                    this.minLines,
                    this.textStyle,
                    this.onValueChange,
                    composer,
                    updateChangedFlags(this.changedFlags or 1),
                    updateChangedFlags(this.changed),
                    this.defaultFlags
                )
                return Unit
            }

            else -> return null
        }
    }
}
