package app.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object PhotoTanScreenLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Nothing changed since the last composition: skip the whole group.
        if (flags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-0x29af813d, flags, -1, "")
        }
        val scope = Modifier.wrapContentSize()
        composer.startReplaceGroup(0x4015ef08)
        var onClick = composer.rememberedValue()
        if (onClick === Composer.Empty) {
            onClick = EmptyUnitLambda6
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        // Last two arguments: $changed flags and $default mask (fifth parameter left at its default).
        @Suppress("UNCHECKED_CAST")
        AnimatedButtonWrappers.PainterButton(
            "",
            scope,
            ButtonStyle.primary,
            ResourceIds19.icon,
            null,
            false,
            onClick as () -> Unit,
            composer,
            0x1b01b6,
            16
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
