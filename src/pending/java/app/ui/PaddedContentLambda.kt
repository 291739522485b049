package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PaddedContentLambda(private val modifier1: Modifier, private val horizontal: Int, private val vertical1: PaddingValues, private val vertical2: Arrangement.Vertical, private val horizontal2: Arrangement.Horizontal, private val content: Function1<ComposableRegistry, Unit>, private val changed: Int, private val changed1: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ChunkedColumn(modifier1, horizontal, vertical1, vertical2, horizontal2, content, composer, updateChangedFlags(this.changed or 1), this.changed1)
    }
}
