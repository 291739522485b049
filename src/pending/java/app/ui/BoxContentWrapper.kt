package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

internal class BoxContentWrapper : Function2<Composer?, Int, Unit>  {
    private val modifier: Modifier?
    private val content: Function3<BoxScope, Composer?, Int, Unit>
    private val changed: Int
    private val defaultFlags: Int

    constructor(mod: Modifier?, content: Function3<BoxScope, Composer?, Int, Unit>, i: Int, i2: Int) {
this.modifier = mod
this.content = content
this.changed = i
this.defaultFlags = i2
    }

    override fun invoke(composer: Composer?, i: Int) {
        PagerArrowLayouts.BoxWithContent(
            modifier,
            content,
            composer,
            updateChangedFlags(changed or 1), defaultFlags
        )
    }
}
