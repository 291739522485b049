/*
 * Holds twelve fixed composable lambdas that each render one CocoSnackbar with sample arguments.
 * The object builds them once, on first access, and then reuses them for every caller. Lambdas 1
 * to 6 call CocoSnackbar directly, so they draw with whatever theme the calling composition
 * supplies. Lambdas 7 to 12 repeat those six argument sets inside AppTheme with isDarkTheme set to
 * true. The sets differ only in which of headline, actionLabel and iconPainter they pass;
 * description is given in every one, and the lambdas share no state with each other.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Internal framework class used for static association of composables in Previews.
 *
 * Holds the [CocoSnackbar] preview contents in light and dark theme variants.
 */
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsCocoSnackbarKt {
    /**
     * Each field wraps its block with composableLambdaInstance under its own fixed integer key,
     * and no two of the twelve keys are equal. Tracked is false for all of them, so the runtime
     * does not record composition scopes for these lambdas. The result is cast to
     * Function2<Composer, Int, Unit>, the plain function form that takes the active Composer and a
     * changed-flags Int, and this cast is why UNCHECKED_CAST is suppressed on the object.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -894776976,
            tracked = false,
            block =
                @Composable {
                    // Fullest text set: headline, description and action label, but no icon, so
                    // iconPainter falls back to whatever default CocoSnackbar declares.
                    CocoSnackbar(
                        headline = "Headline",
                        description = "Enter a two lines long description detail of the snack bar contents",
                        actionLabel = "Label",
                    )
                },
        ) as Function2<Composer, Int, Unit>

    /**
     * Same as lambda_1 minus the headline, leaving description and action label.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 62248913,
            tracked = false,
            block =
                @Composable {
                    CocoSnackbar(
                        description = "Enter a two lines long description detail of the snack bar contents",
                        actionLabel = "Label",
                    )
                },
        ) as Function2<Composer, Int, Unit>

    /**
     * Headline and description with no action label, which isolates the case without an action.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1743256558,
            tracked = false,
            block =
                @Composable {
                    CocoSnackbar(
                        headline = "Headline",
                        description = "Enter a two lines long description detail of the snack bar contents",
                    )
                },
        ) as Function2<Composer, Int, Unit>

    /**
     * Smallest set: only description, the one argument every variant passes.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1786362387,
            tracked = false,
            block =
                @Composable {
                    CocoSnackbar(
                        description = "Enter a two lines long description detail of the snack bar contents",
                    )
                },
        ) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -138807785,
            tracked = false,
            block =
                @Composable {
                    // painterResource is itself composable, so the drawable is resolved when this
                    // block is composed, not when the object is initialized.
                    CocoSnackbar(
                        headline = "Headline",
                        description = "Enter a two lines long description detail of the snack bar contents",
                        iconPainter = painterResource(id = R.drawable.ic_privacy_spy_solid_black_24x24),
                    )
                },
        ) as Function2<Composer, Int, Unit>

    /**
     * Icon with description only, no headline and no action label.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -535776298,
            tracked = false,
            block =
                @Composable {
                    CocoSnackbar(
                        description = "Enter a two lines long description detail of the snack bar contents",
                        iconPainter = painterResource(id = R.drawable.ic_privacy_spy_solid_black_24x24),
                    )
                },
        ) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1789637051,
            tracked = false,
            block =
                @Composable {
                    // The CocoSnackbar call inside is identical to lambda_1, so any visual
                    // difference between the two comes from this AppTheme wrapper alone.
                    AppTheme(isDarkTheme = true) {
                        CocoSnackbar(
                            headline = "Headline",
                            description = "Enter a two lines long description detail of the snack bar contents",
                            actionLabel = "Label",
                        )
                    }
                },
        ) as Function2<Composer, Int, Unit>

    /**
     * Dark counterpart of lambda_2: description and action label without a headline.
     */
    internal val lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1421266716,
            tracked = false,
            block =
                @Composable {
                    AppTheme(isDarkTheme = true) {
                        CocoSnackbar(
                            description = "Enter a two lines long description detail of the snack bar contents",
                            actionLabel = "Label",
                        )
                    }
                },
        ) as Function2<Composer, Int, Unit>

    /**
     * Dark counterpart of lambda_3: headline and description, no action label.
     */
    internal val lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -767195591,
            tracked = false,
            block =
                @Composable {
                    AppTheme(isDarkTheme = true) {
                        CocoSnackbar(
                            headline = "Headline",
                            description = "Enter a two lines long description detail of the snack bar contents",
                        )
                    }
                },
        ) as Function2<Composer, Int, Unit>

    /**
     * Dark counterpart of lambda_4, passing description only.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1246404296,
            tracked = false,
            block =
                @Composable {
                    AppTheme(isDarkTheme = true) {
                        CocoSnackbar(
                            description = "Enter a two lines long description detail of the snack bar contents",
                        )
                    }
                },
        ) as Function2<Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1804384414,
            tracked = false,
            block =
                @Composable {
                    AppTheme(isDarkTheme = true) {
                        // Dark counterpart of lambda_5 with the same drawable; painterResource
                        // runs inside AppTheme's content, so it is resolved within that themed
                        // composition.
                        CocoSnackbar(
                            headline = "Headline",
                            description = "Enter a two lines long description detail of the snack bar contents",
                            iconPainter = painterResource(id = R.drawable.ic_privacy_spy_solid_black_24x24),
                        )
                    }
                },
        ) as Function2<Composer, Int, Unit>

    internal val lambda_12: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -338962911,
            tracked = false,
            block =
                @Composable {
                    // This dark variant uses ic_garmerex_24_24 rather than the icon used in its
                    // light counterpart, lambda_6.
                    AppTheme(isDarkTheme = true) {
                        CocoSnackbar(
                            description = "Enter a two lines long description detail of the snack bar contents",
                            iconPainter = painterResource(id = R.drawable.ic_garmerex_24_24),
                        )
                    }
                },
        ) as Function2<Composer, Int, Unit>
}
