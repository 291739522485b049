/*
 * Defines four composable values that each render a CocoActionGrid of icon action buttons. They
 * differ only in how many buttons they pass: 2, 4, 7 and 9. Each button is built from one step of
 * an integer range, so its label carries its number and only the button numbered 1 is marked
 * active. The grid receives a list of composable lambdas that take an Int. Those lambdas ignore
 * that argument and use the captured range number instead.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoActionButtonIcon

@Suppress("ktlint:standard:max-line-length")
internal val cocoActionGridLambda1: @Composable () -> Unit = {
    CocoActionGrid(
        actions =
        (1..2).map {
            // Example: for it = 2 the label reads "Action menu with icon 2" and isActive is false,
            // whatever Int the grid passes in.
            @Composable { _: Int ->

                CocoActionButtonIcon(
                    iconPainter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
                    text = "Action menu with icon $it",
                    isActive = it == 1,
                    onClick = {},
                )
            }
        },
    )
}

@Suppress("ktlint:standard:max-line-length")
internal val cocoActionGridLambda2: @Composable () -> Unit = {
    CocoActionGrid(
        actions =
        (1..4).map {
            // This is the same builder with four entries; onClick is empty, so pressing a button
            // changes nothing.
            @Composable { _: Int ->

                CocoActionButtonIcon(
                    iconPainter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
                    text = "Action menu with icon $it",
                    isActive = it == 1,
                    onClick = {},
                )
            }
        },
    )
}

@Suppress("ktlint:standard:max-line-length")
internal val cocoActionGridLambda3: @Composable () -> Unit = {
    CocoActionGrid(
        actions =
        (1..7).map {
            // Here seven entries are built, so the grid gets an odd count unlike the two and four
            // above.
            @Composable { _: Int ->

                CocoActionButtonIcon(
                    iconPainter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
                    text = "Action menu with icon $it",
                    isActive = it == 1,
                    onClick = {},
                )
            }
        },
    )
}

@Suppress("ktlint:standard:max-line-length")
internal val cocoActionGridLambda4: @Composable () -> Unit = {
    CocoActionGrid(
        actions =
        (1..9).map {
            // Nine entries give the largest grid of the four values; the first button is still the
            // only active one.
            @Composable { _: Int ->

                CocoActionButtonIcon(
                    iconPainter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
                    text = "Action menu with icon $it",
                    isActive = it == 1,
                    onClick = {},
                )
            }
        },
    )
}
