package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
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

    @Test
    fun firstCollapseOfAnExpandedSheetIsReported() {
        var collapses = 0
        lateinit var state: BottomSheetState
        lateinit var scope: CoroutineScope
        compose.setContent {
            state = rememberBottomSheetState(BottomSheetValue.Expanded)
            scope = rememberCoroutineScope()
            state.onCollapsed { collapses++ }
            BottomSheetScaffold(
                sheetContent = { Box(Modifier.height(200.dp)) },
                scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = state),
            ) {}
        }
        compose.runOnIdle { scope.launch { state.collapse() } }
        compose.waitForIdle()
        assertEquals(BottomSheetValue.Collapsed, state.currentValue)
        assertEquals(1, collapses)
    }
}
