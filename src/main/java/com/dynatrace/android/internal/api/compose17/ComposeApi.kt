@file:OptIn(ExperimentalMaterial3Api::class)

package com.dynatrace.android.internal.api.compose17

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState

/** The Compose events InstrumentorComposeApi hands on. */
internal interface ComposeApi {
    fun onLayoutChange(layoutInfo: LayoutInfo)
    fun onAttach(layoutInfo: LayoutInfo)
    fun onDetach(layoutInfo: LayoutInfo)
    fun onPostScroll(available: Long)
    fun onPostFling()
    fun onTextFieldValueChange(input: String, modifier: Modifier)
    fun onTextFieldStateFocus(coordinates: LayoutCoordinates?, annotatedString: AnnotatedString?, focused: Boolean)
    fun onCompoundValueChange(modifier: Modifier)
    fun onCompoundIdUpdate(previousId: Long, newId: Long)
    fun onRecomposedTable(layoutInfo: LayoutInfo)
    fun onRequestMeasure(layoutInfo: LayoutInfo)
    fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo)
    fun onNavigationDrawerStateChange(drawerState: DrawerState)
    fun onNavigationDrawerStateChangeV4(drawerState: DrawerState)
    fun onSheetStateChange(sheetState: SheetState)
    fun onDrawerStateChange(drawerState: ComposeDrawerState)
}

/** Used while Compose tracking is off: every event is dropped. */
internal class InstrumentorComposeApiDummy : ComposeApi {
    override fun onLayoutChange(layoutInfo: LayoutInfo) = Unit
    override fun onAttach(layoutInfo: LayoutInfo) = Unit
    override fun onDetach(layoutInfo: LayoutInfo) = Unit
    override fun onPostScroll(available: Long) = Unit
    override fun onPostFling() = Unit
    override fun onTextFieldValueChange(input: String, modifier: Modifier) = Unit
    override fun onTextFieldStateFocus(coordinates: LayoutCoordinates?, annotatedString: AnnotatedString?, focused: Boolean) = Unit
    override fun onCompoundValueChange(modifier: Modifier) = Unit
    override fun onCompoundIdUpdate(previousId: Long, newId: Long) = Unit
    override fun onRecomposedTable(layoutInfo: LayoutInfo) = Unit
    override fun onRequestMeasure(layoutInfo: LayoutInfo) = Unit
    override fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) = Unit
    override fun onNavigationDrawerStateChange(drawerState: DrawerState) = Unit
    override fun onNavigationDrawerStateChangeV4(drawerState: DrawerState) = Unit
    override fun onSheetStateChange(sheetState: SheetState) = Unit
    override fun onDrawerStateChange(drawerState: ComposeDrawerState) = Unit
}
