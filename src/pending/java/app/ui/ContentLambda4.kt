package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ContentLambda4(
    val owner: StyledTextFormatter,
    val `$changed`: Int
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        owner.Content(
            composer = p1,
            `$changed` = updateChangedFlags(`$changed` or 1)
        )
    }
}
