/*
 * Static entry point that forwards every layout, scroll, text field, toggle, drawer and sheet
 * event to one swappable ComposeApi implementation. On first access the init block subscribes to
 * the compose-enabled observable and then picks InstrumentorComposeApiImpl or
 * InstrumentorComposeApiDummy from the current configuration. Each later change of that flag swaps
 * the target again. Callers never see the switch, and each call goes to whichever instance is
 * current at that moment.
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
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.compose.ValueChangeListener

object InstrumentorComposeApi {
    /**
     * Assigned in init before any forwarding method can run, since touching the object runs init
     * first; replaced on every flag change.
     */
    private lateinit var composeApi: ComposeApi

    private val composeEnabledListener = object : ValueChangeListener<Boolean> {
        override fun onValueChanged(newValue: Boolean) {
            setComposeApi(newValue)
        }
    }

    init {
        val configurationApi = TrackingManager.configurationApi
        // Subscribing before reading the current flag means a change made after the read still
        // reaches the listener.
        configurationApi.composeEnabledObservable.subscribe(composeEnabledListener)
        setComposeApi(configurationApi.trackingConfiguration.isComposeEnabled)
    }

    @JvmStatic
    fun onLayoutChange(layoutInfo: LayoutInfo) {
        composeApi.onLayoutChange(layoutInfo)
    }

    @JvmStatic
    fun onAttach(layoutInfo: LayoutInfo) {
        composeApi.onAttach(layoutInfo)
    }

    @JvmStatic
    fun onDetach(layoutInfo: LayoutInfo) {
        composeApi.onDetach(layoutInfo)
    }

    @JvmStatic
    fun onPostScroll(available: Long) {
        composeApi.onPostScroll(available)
    }

    @JvmStatic
    fun onPostFling() {
        composeApi.onPostFling()
    }

    @JvmStatic
    fun onTextFieldValueChange(input: String, modifier: Modifier) {
        composeApi.onTextFieldValueChange(input, modifier)
    }

    @JvmStatic
    fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?, annotatedString: AnnotatedString?, focused: Boolean
    ) {
        composeApi.onTextFieldStateFocus(coordinates, annotatedString, focused)
    }

    @JvmStatic
    fun onCompoundValueChange(modifier: Modifier) {
        composeApi.onCompoundValueChange(modifier)
    }

    @JvmStatic
    fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        composeApi.onCompoundIdUpdate(previousId, newId)
    }


    @JvmStatic
    fun onRecomposedTable(layoutInfo: LayoutInfo) {
        composeApi.onRecomposedTable(layoutInfo)
    }

    @JvmStatic
    fun onRequestMeasure(layoutInfo: LayoutInfo) {
        composeApi.onRequestMeasure(layoutInfo)
    }

    @JvmStatic
    fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {
        composeApi.dispatchOnPositionedCallbacks(layoutInfo)
    }

    /**
     * Internal, unlike the V4 variant below, so only code in this module can call it.
     */
    @JvmStatic
    internal fun onNavigationDrawerStateChange(drawerState: DrawerState) {
        composeApi.onNavigationDrawerStateChange(drawerState)
    }

    @JvmStatic
    fun onNavigationDrawerStateChangeV4(drawerState: DrawerState) {
        composeApi.onNavigationDrawerStateChangeV4(drawerState)
    }

    @JvmStatic
    internal fun onSheetStateChange(sheetState: SheetState) {
        composeApi.onSheetStateChange(sheetState)
    }

    @JvmStatic
    internal fun onDrawerStateChange(drawerState: ComposeDrawerState) {
        composeApi.onDrawerStateChange(drawerState)
    }

    /**
     * A fresh instance is built on every call, so nothing held by the previous instance carries
     * over from here.
     */
    private fun setComposeApi(composeEnabled: Boolean) {
        composeApi = if (composeEnabled) {
            InstrumentorComposeApiImpl()
        } else {
            InstrumentorComposeApiDummy()
        }
    }
}
