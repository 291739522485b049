package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable

// The bottom navigation in its login form, with the given primary and secondary actions.
@Composable
fun LoginNavigation(
    primaryAction: PrimaryActionScope.() -> Unit = {},
    secondaryActions: SecondaryActionScope.() -> Unit = {},
) = CocoBottomNavigation(isLogin = true, secondaryActions = secondaryActions, primaryActions = primaryAction)
