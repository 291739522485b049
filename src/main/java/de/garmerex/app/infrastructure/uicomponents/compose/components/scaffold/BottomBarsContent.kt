/*
 * A composable lambda object that draws the bottom bars only when the sheet is drawn over them. It
 * writes the bars' measured height into a shared MutableState so code outside this composable can
 * read it. The bars receive the back handler only when the system back is not in use.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import de.garmerex.app.infrastructure.uicomponents.compose.components.appbars.CocoBottomBars

internal class BottomBarsContent(
    private val drawSheetOverBottomBar: Boolean,
    private val bottomSheetScaffoldState: CocoBottomSheetScaffoldState,
    private val useSystemBack: Boolean,
    private val onBackPressedHandler: () -> Unit,
    private val localDensity: Density,
    private val bottomBarHeight: MutableState<Dp>,
) : @Composable (() -> Unit) {

    // Stores the measured height of the bottom bar in dp
    private fun onBottomBarPositioned(
        it: LayoutCoordinates,
    ) {
        // Converts pixels to dp with the density captured at construction; for example, 168 px at
        // density 3.0 gives 56 dp.
        val height =
            with(localDensity) { it.size.height.toDp() }
        bottomBarHeight.value = height
    }

    @Composable
    override fun invoke() {
        // When this is false nothing is emitted, so bottomBarHeight keeps whatever value it last
        // held.
        if (drawSheetOverBottomBar) {
            // onBackPressed is null when useSystemBack is true, so in that case the bars get no
            // custom handler.
            CocoBottomBars(
                bottomBarHostState = bottomSheetScaffoldState.bottomBarHostState,
                onBackPressed = if (useSystemBack) null else onBackPressedHandler,
                modifier = Modifier.onGloballyPositioned {
                    // Runs after each placement, so the stored height follows the bar if it
                    // resizes.
                    onBottomBarPositioned(it)
                },
            )
        }
    }
}
