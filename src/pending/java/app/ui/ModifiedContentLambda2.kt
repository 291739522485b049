/*
 * Holds a modifier and flags so that invoking it during composition renders PagerScreens.Icon with
 * exactly those two values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedContentLambda2(
        public val modifier: Modifier,
        public val flags: Int,
        public val changed: Int,
        public val extra: Int,
) {
    @Composable
    operator fun invoke() {
        PagerScreens.Icon(this.modifier, this.flags)
    }
}
