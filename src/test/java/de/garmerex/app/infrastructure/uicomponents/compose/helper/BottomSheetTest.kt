package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BottomSheetTest {

    @get:Rule
    val compose = createComposeRule()

    private lateinit var state: BottomSheetState
    private lateinit var scope: CoroutineScope

    private fun showExpandedSheet(block: @Composable () -> () -> Unit) = compose.setContent {
        state = rememberBottomSheetState(BottomSheetValue.Expanded)
        scope = rememberCoroutineScope()
        state.onCollapsed(block())
        BottomSheetScaffold(
            sheetContent = { Box(Modifier.height(200.dp)) },
            scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = state),
        ) {}
    }

    private fun collapse() {
        compose.runOnIdle { scope.launch { state.collapse() } }
        compose.waitForIdle()
        assertEquals(BottomSheetValue.Collapsed, state.currentValue)
    }

    @Test
    fun firstCollapseOfAnExpandedSheetIsReported() {
        var collapses = 0
        showExpandedSheet { { collapses++ } }
        collapse()
        assertEquals(1, collapses)
    }

    @Test
    fun collapseRunsTheLatestBlock() {
        var step by mutableStateOf(1)
        var reported = 0
        showExpandedSheet { val current = step; { reported = current } }
        step = 2
        collapse()
        assertEquals(2, reported)
    }
}
