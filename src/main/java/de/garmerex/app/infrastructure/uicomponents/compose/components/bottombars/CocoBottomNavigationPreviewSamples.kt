/*
 * Gives nine sample composables sequential names, Sample1 to Sample9, and each one simply returns
 * the result of one existing function.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable

// The nine preview samples of BottomNavSamples, one for each preview lambda of CocoBottomNavigation.
@Composable internal fun CocoBottomNavigationPreviewSample1() = CocoBottomNavigationLambda2()
/**
 * Samples 1 to 5 call the lambda numbered one higher, so Sample1 calls Lambda2.
 */
@Composable internal fun CocoBottomNavigationPreviewSample2() = CocoBottomNavigationLambda3()
@Composable internal fun CocoBottomNavigationPreviewSample3() = CocoBottomNavigationLambda4()
@Composable internal fun CocoBottomNavigationPreviewSample4() = CocoBottomNavigationLambda5()
@Composable internal fun CocoBottomNavigationPreviewSample5() = CocoBottomNavigationLambda6()
@Composable internal fun CocoBottomNavigationPreviewSample6() = twoActionsWithTextButton()
@Composable internal fun CocoBottomNavigationPreviewSample7() = threeActionsWithPlusButton()
/**
 * From Sample8 the offset is two: Sample8 calls Lambda10 and Sample9 calls Lambda11.
 */
@Composable internal fun CocoBottomNavigationPreviewSample8() = CocoBottomNavigationLambda10()
@Composable internal fun CocoBottomNavigationPreviewSample9() = CocoBottomNavigationLambda11()
