/*
 * Creates a VerticalPdfReaderState once and, through rememberSaveable with its saver, restores the
 * saved state after recreation instead of rebuilding it from these arguments.
 */
package com.fenrimex.bouquet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberVerticalPdfReaderState(
    resource: ResourceType,
    isZoomEnable: Boolean = true,
    isAccessibleEnable: Boolean = false
): VerticalPdfReaderState {
    return rememberSaveable(
        saver = VerticalPdfReaderState.saver
    ) {
        VerticalPdfReaderState(
            resource = resource,
            isZoomEnable = isZoomEnable,
            isAccessibleEnable = isAccessibleEnable
        )
    }
}
