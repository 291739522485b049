package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

    class CenteredRowItem(val scope: RowScope) : Function3<Modifier, Composer, Int, Modifier> {
    
        override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
            val modifier = p1
            val composer = p2
            val changed = p3
            val groupKey = -2089818922

            composer.startReplaceGroup(groupKey)
            if (isTraceInProgress()) {
                traceEventStart(groupKey, changed, -1, "")
            }
            // Start padding only, then centred vertically within the row
            val result = with(scope) {
                modifier.padding(start = Dimens.spacing)
                    .align(Alignment.CenterVertically)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
    
            return result
        }
    
    }
