/*
 * Holds four badge lambdas, each wrapped once with composableLambdaInstance and kept as an object
 * field, so the same instance is reused on every access. Two show the icon badge with the POSITIVE
 * and WARNING tags, and two show the plain and filled text badges.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas used by the CocoBadge previews
public object ComposableSingletonsCocoBadge {
    /**
     * The cast exposes the wrapped lambda as a Function2, so callers can invoke it directly with a
     * Composer and an Int.
     */
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2009675866,
        false,
        @Composable {
            CocoBadgeWithIcon(text = "", tag = BadgeTag.POSITIVE)
        }
    ) as Function2<Composer, Int, Unit>

    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2139787428,
        false,
        @Composable {
            CocoTextBadge(text = "test")
        }
    ) as Function2<Composer, Int, Unit>

    internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -990339780,
        false,
        @Composable {
            CocoTextBadgeFill(text = "test")
        }
    ) as Function2<Composer, Int, Unit>

    internal val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -207239182,
        false,
        @Composable {
            // This is the same icon badge as lambda-1, but with the WARNING tag and a non-empty
            // label.
            CocoBadgeWithIcon(text = "WICHTIGER HINWEIS", tag = BadgeTag.WARNING)
        }
    ) as Function2<Composer, Int, Unit>
}
