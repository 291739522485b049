/*
 * Builds a Modifier for a child inside a Row that adds start spacing and centres the child
 * vertically, using the captured RowScope.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

    class CenteredRowItem(val scope: RowScope) {
    
        @Composable
        operator fun invoke(p1: Modifier): Modifier {
            val modifier = p1
            // Start padding only, then centred vertically within the row
            val result = with(scope) {
                modifier.padding(start = Dimens.spacing)
                    .align(Alignment.CenterVertically)
            }
    
            return result
        }
    
    }
