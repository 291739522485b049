/*
 * Builds a sample Route and renders it inside the app theme. It fills a RouteKind array whose size
 * and third index come from runtime keys, wraps that array in a list, decodes a title, and passes
 * a Route with LIMIT selected to ScreenContentLambda.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeScreenLambda(@JvmField val changed: Int) {
    @Composable
    operator fun invoke() {
        val kinds = arrayOfNulls<RouteKind>(AuxKey.value() xor (0x6ED97E2B xor 0x4D973212))
        kinds[0] = RouteKind.FIRST
        kinds[1] = RouteKind.LIMIT
        kinds[IndexKey.value() xor (0x334DAAA9 xor 0x3C60C46F)] = RouteKind.LAST
        // Any slot that was left unset stays null in the resulting list.
        val previewStack = listOf(*kinds)
        val selected = RouteKind.LIMIT
        val title = PairKeyTextDecoder.decode(
            "",
            (CoreKey.value() xor (0x7CB073AC xor 0x834FAC91.toInt())).toShort(),
            (CoreKey.value() xor (0x31967799 xor 0x090112C5 xor 0xC7689C96.toInt())).toShort()
        )
        val previewRoute = Route(title, previewStack, selected)
        PreviewHost.AppTheme(false, ScreenContentLambda(previewRoute))
    }
}
