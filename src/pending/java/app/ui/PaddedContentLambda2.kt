package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PaddedContentLambda2(
    val title: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val padding: PaddingValues,
    val onClick: () -> Unit,
    val flags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ActionButton(
            title = title,
            modifier = modifier,
            enabled = enabled,
            padding = padding,
            onClick = onClick,
            composer = p1,
            changed = updateChangedFlags(flags or 1),
            changed1 = defaultFlags
        )
    }
}
