/*
 * Stacks every modal sheet bar variant in one top-aligned, start-aligned Column, with a
 * CocoDivider between neighbours, so all five bars can be compared in a single preview.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider

@Composable
@Preview
fun ComposableSingletonsCocoModalSheetBar() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CocoModalSheetBarDragger()
        CocoDivider()
        CocoModalSheetBarClose(onClick = {})
        CocoDivider()
        CocoModalSheetBarSingleTextButton(text = buildAnnotatedString { append("Close") }, onClick = {})
        CocoDivider()
        // The two-button bar takes a separate text and handler for each side; both handlers are
        // empty, so taps do nothing in the preview.
        CocoModalSheetBarTwoTextButton(leftText = buildAnnotatedString { append("Close") }, leftTextOnClick = {}, rightText = buildAnnotatedString { append("Action") }, rightTextOnClick = {})
        CocoDivider()
        CocoModalSheetBarEmpty()
    }
}
