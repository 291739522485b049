/*
 * Supplies nine composable lambdas as preview parameters, so one preview function can render each
 * bottom navigation sample in turn.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Each entry wraps its sample call in a lambda, so nothing is composed until a preview invokes it;
 * list order sets the order of the previews.
 */
internal class BottomNavSamples : CollectionPreviewParameterProvider<@Composable () -> Unit>(
    listOf(
        { CocoBottomNavigationPreviewSample1() },
        { CocoBottomNavigationPreviewSample2() },
        { CocoBottomNavigationPreviewSample3() },
        { CocoBottomNavigationPreviewSample4() },
        { CocoBottomNavigationPreviewSample5() },
        { CocoBottomNavigationPreviewSample6() },
        { CocoBottomNavigationPreviewSample7() },
        { CocoBottomNavigationPreviewSample8() },
        { CocoBottomNavigationPreviewSample9() },
    ),
)
