@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

class InputFieldLambda(
    @JvmField val modifier: Modifier,
    @JvmField val text: String,
    @JvmField val textStyle: TextStyle,
    @JvmField val maxLines: Int,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val label: String,
    @JvmField val placeholder: String,
    @JvmField val errorText: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatchPrivate(327796, p1, p2)

    fun dispatch(key: Int, vararg args: Any?): Any? = dispatchPrivate(key, *args)

    // Selects the body by the key modulo a runtime-provided divisor.
    private fun dispatchPrivate(key: Int, vararg args: Any?): Any? {
        return when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = args[0] as Composer
                OutlinedFieldHost.LabeledOutlinedField(
                    modifier, text, textStyle, maxLines, enabled, readOnly, label, placeholder, errorText,
                    onClick, onValueChange, composer,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(changed1),
                    defaults
                )
                Unit
            }
            else -> null
        }
    }
}
