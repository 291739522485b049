package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class OptionsRecomposeLambda(
    val modifier: Modifier,
    val text: String,
    val textColor: Int,
    val subtitle: String,
    val iconRes: Int,
    val description: String,
    val enabled: Boolean,
    val tag: String?,
    val selected: Boolean,
    val highlighted: Boolean,
    val badgeCount: Int?,
    val style: ButtonStyle,
    val content: ((Composer, Int) -> Unit),
    val onClick: () -> Unit,
    val changedFlagsA: Int,
    val changedFlagsB: Int,
    val extraFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        dispatch(78736, composer, changed)
    }

    // The key is reduced by a divisor that DispatchKey supplies at runtime.
    fun dispatch(__key: Int, vararg __args: Any?): Any? = when (__key % (0xda69ca01.toInt() xor DispatchKey.value())) {
        4018 -> {
            val composer = __args[0] as Composer
            (__args[1] as Number).toInt()
            TextActionItem(
                modifier = modifier,
                text = text,
                textColor = textColor,
                subtitle = subtitle,
                iconRes = iconRes,
                description = description,
                enabled = enabled,
                tag = tag,
                selected = selected,
                highlighted = highlighted,
                badgeCount = badgeCount,
                style = style,
                content = content,
                onClick = onClick,
                composer = composer,
                changed = updateChangedFlags(
                    changedFlagsA or 0b1
                ),
                changed1 = updateChangedFlags(
                    changedFlagsB
                ),
                changedExtra = extraFlags,
            )
            Unit
        }
        else -> null
    }
}
