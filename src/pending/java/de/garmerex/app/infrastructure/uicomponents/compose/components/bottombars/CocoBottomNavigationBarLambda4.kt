/*
 * Stacks seven CocoBottomNavigationBar instances in one Column, each with a different center slot
 * and a 24 dp Spacer before it. From top to bottom the centers come from the Lambda7, 8, 9, 10,
 * 12, 2 and 3 objects, so the slot variants can be compared side by side.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CocoBottomNavigationBarLambda4 {
    @Composable
    operator fun invoke() {
        // Start alignment and Top arrangement keep the bars aligned to the left and packed from
        // the top.
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            Spacer(modifier = Modifier.height(24.dp))
            CocoBottomNavigationBar(center = { CocoBottomNavigationBarLambda7() })
            Spacer(modifier = Modifier.height(24.dp))
            CocoBottomNavigationBar(center = { CocoBottomNavigationBarLambda8() })
            Spacer(modifier = Modifier.height(24.dp))
            CocoBottomNavigationBar(center = { CocoBottomNavigationBarLambda9() })
            Spacer(modifier = Modifier.height(24.dp))
            // CocoBottomNavigationBarLambda10 emits nothing, so this bar has an empty center.
            CocoBottomNavigationBar(center = { CocoBottomNavigationBarLambda10() })
            Spacer(modifier = Modifier.height(24.dp))
            CocoBottomNavigationBar(center = { CocoBottomNavigationBarLambda12() })
            Spacer(modifier = Modifier.height(24.dp))
            CocoBottomNavigationBar(center = { CocoBottomNavigationBarLambda2() })
            Spacer(modifier = Modifier.height(24.dp))
            // No Spacer follows this last bar, so the seven spacers add 7 × 24 = 168 dp of gap in
            // total.
            CocoBottomNavigationBar(center = { CocoBottomNavigationBarLambda3() })
        }
    }
}
