/*
 * Dispatches Compose instrumentation events to dedicated handlers for scrolling, compound buttons,
 * text input and table reloads, plus three drawer handlers and a bottom-sheet handler. One
 * ScrollEventHandler supplies its scroll status provider to the compound-button and table-reload
 * handlers. That same provider is read on every measure request, so these paths can tell whether a
 * scroll is in progress. Lifecycle events fan out to several handlers, while every other call goes
 * to exactly one.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.dynatrace.android.internal.api.compose17

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString

import com.dynatrace.android.internal.api.compose17.handler.CompoundButtonsHandler
import com.dynatrace.android.internal.api.compose17.handler.DrawerHandler
import com.dynatrace.android.internal.api.compose17.handler.InputTextHandler
import com.dynatrace.android.internal.api.compose17.handler.ScrollEventHandler
import com.dynatrace.android.internal.api.compose17.handler.TableReloadHandler
import com.dynatrace.android.internal.api.compose17.handler.material3.BottomSheetHandler
import com.dynatrace.android.internal.api.compose17.handler.material3.NavigationDrawerHandler
import com.dynatrace.android.internal.api.compose17.handler.material3.NavigationDrawerHandlerV4
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.internal.api.compose17.model.DTScrollModifier

internal class InstrumentorComposeApiImpl : ComposeApi {
    private val scrollEventHandler = ScrollEventHandler()
    /**
     * Property initializers run in declaration order, so scrollEventHandler must stay above the
     * handlers that read its status provider. If it were moved below them, they would read a field
     * that is still null.
     */
    private val compoundButtonsHandler = CompoundButtonsHandler(scrollEventHandler.getScrollStatusProvider())
    private val inputTextHandler = InputTextHandler()
    private val tableReloadHandler = TableReloadHandler(scrollEventHandler.getScrollStatusProvider())
    private val drawerHandler = DrawerHandler()
    private val navigationDrawerHandler = NavigationDrawerHandler()
    private val navigationDrawerHandlerV4 = NavigationDrawerHandlerV4()
    private val bottomSheetHandler = BottomSheetHandler()

    /**
     * Attach reaches the text, compound-button and table handlers but not the scroll handler,
     * which learns about layouts only through onLayoutChange and onDetach.
     */
    override fun onAttach(layoutInfo: LayoutInfo) {
        inputTextHandler.onAttach(layoutInfo)
        compoundButtonsHandler.onAttach(layoutInfo)
        tableReloadHandler.onAttach(layoutInfo)
    }

    /**
     * Unlike onAttach, detach also goes to the scroll handler, so all four layout-aware handlers
     * hear about the node leaving.
     */
    override fun onDetach(layoutInfo: LayoutInfo) {
        inputTextHandler.onDetach(layoutInfo)
        scrollEventHandler.onDetach(layoutInfo)
        compoundButtonsHandler.onDetach(layoutInfo)
        tableReloadHandler.onDetach(layoutInfo)
    }

    override fun onLayoutChange(layoutInfo: LayoutInfo) {
        scrollEventHandler.onLayoutChange(layoutInfo)
    }

    override fun onPostScroll(available: Long) {
        scrollEventHandler.onPostScroll(available)
    }

    override fun onPostFling() {
        scrollEventHandler.onPostFling()
    }

    override fun onTextFieldValueChange(input: String, modifier: Modifier) {
        inputTextHandler.onTextFieldValueChange(input, modifier)
    }

    override fun onTextFieldStateFocus(coordinates: LayoutCoordinates?, annotatedString: AnnotatedString?, focused: Boolean) {
        inputTextHandler.onTextFieldStateFocus(coordinates, annotatedString, focused)
    }

    override fun onCompoundValueChange(modifier: Modifier) {
        compoundButtonsHandler.onCompoundValueChange(modifier)
    }

    override fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        compoundButtonsHandler.onCompoundIdUpdate(previousId, newId)
    }

    override fun onRecomposedTable(layoutInfo: LayoutInfo) {
        tableReloadHandler.onRecomposedTable(layoutInfo)
    }

    override fun onRequestMeasure(layoutInfo: LayoutInfo) {
        // Takes the first modifier on the node that is a DTScrollModifier. Any exception while
        // reading the modifier info counts the same as finding none, so the measure request is
        // still forwarded below.
        val scrollModifier: DTScrollModifier? = try {
            layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTScrollModifier }?.modifier as? DTScrollModifier
        } catch (e: Exception) {
            null
        }
        // Forwards to the general InstrumentorComposeApi with two flags: whether this node carries
        // a scroll modifier, and whether a scroll is currently in progress according to the shared
        // status provider.
        com.dynatrace.android.internal.api.compose.InstrumentorComposeApi.onRequestMeasure(layoutInfo, scrollModifier != null, scrollEventHandler.getScrollStatusProvider().isScrolling())
    }

    override fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {
        tableReloadHandler.dispatchOnPositionedCallbacks(layoutInfo)
    }
    
    override fun onSheetStateChange(sheetState: SheetState) {
        bottomSheetHandler.onSheetStateChange(sheetState)
    }

    override fun onNavigationDrawerStateChange(drawerState: DrawerState) {
        navigationDrawerHandler.onDrawerStateChange(drawerState)
    }

    /**
     * The V4 navigation drawer has its own entry point and handler, separate from the plain
     * navigation drawer and from the ComposeDrawerState drawer below.
     */
    override fun onNavigationDrawerStateChangeV4(drawerState: DrawerState) {
        navigationDrawerHandlerV4.onDrawerStateChange(drawerState)
    }

    override fun onDrawerStateChange(drawerState: ComposeDrawerState) {
        drawerHandler.onDrawerChange(drawerState)
    }
}
