/*
 * Composable that draws PagerArrowLayouts.BoxWithContent, passing along the modifier and the
 * content lambda when invoked.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function3

class BoxContentWrapper {
    @Composable
    operator fun invoke() {
        PagerArrowLayouts.BoxWithContent(modifier, content)
    }
}
