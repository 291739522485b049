/*
 * Holds eleven composable lambdas, each calling a CocoProductHeadline variant with fixed sample
 * values so its layouts can be rendered side by side. Most vary one input against a common base:
 * which image source is set (painter resource, bitmap, URL or none), whether a third body line or
 * a button label is given, and whether the button is highlighted. Two lambdas use the two-icon and
 * three-icon variants without container, and one uses an account-style overload with balances and
 * a badge. Every click callback is an empty lambda.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag

/**
 * Each value is created once when the object initialises and is then reused; its body only runs
 * when it is composed.
 */
internal object `ComposableSingletons$CocoProductHeadlineKt` {
    /**
     * Drawable painter as the only image source; bitmap, URL and bodyTertiary are null, so just
     * two body lines are passed.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        {
            CocoProductHeadline(
                "Share / Compartment",
                "Subline",
                imageBitmap = null,
                imagePainter = painterResource(R.drawable.coco_le_example_1_dark),
                imageUrl = null,
                bodyPrimary = "Body 1",
                bodySecondary = "Body 2",
                bodyTertiary = null,
                buttonLabel = "Speichern",
                buttonOnClick = {},
                debugCopy = null,
            )
        }

    /**
     * Same as lambda-1 but with all three image sources null, showing the headline without any
     * image.
     */
    internal val `lambda-2`: @Composable () -> Unit =
        {
            CocoProductHeadline(
                "Share / Compartment",
                "Subline",
                imageBitmap = null,
                imagePainter = null,
                imageUrl = null,
                bodyPrimary = "Body 1",
                bodySecondary = "Body 2",
                bodyTertiary = null,
                buttonLabel = "Speichern",
                buttonOnClick = {},
                debugCopy = null,
            )
        }

    /**
     * Adds buttonHighlighted = true to the no-image case; the other positional-headline lambdas
     * leave that argument unset.
     */
    internal val `lambda-3`: @Composable () -> Unit =
        {
            CocoProductHeadline(
                "Share / Compartment",
                "Subline",
                imageBitmap = null,
                imagePainter = null,
                imageUrl = null,
                bodyPrimary = "Body 1",
                bodySecondary = "Body 2",
                bodyTertiary = null,
                buttonLabel = "Speichern",
                buttonOnClick = {},
                buttonHighlighted = true,
                debugCopy = null,
            )
        }

    /**
     * buttonLabel is null while buttonOnClick is still supplied, covering a button handler with no
     * label text.
     */
    internal val `lambda-4`: @Composable () -> Unit =
        {
            CocoProductHeadline(
                "Share / Compartment",
                "Subline",
                imageBitmap = null,
                imagePainter = null,
                imageUrl = null,
                bodyPrimary = "Body 1",
                bodySecondary = "Body 2",
                bodyTertiary = null,
                buttonLabel = null,
                buttonOnClick = {},
                debugCopy = null,
            )
        }

    /**
     * Two-icon variant. One painter resource serves as both the main image and the action icon,
     * each with its own empty click handler.
     */
    internal val `lambda-5`: @Composable () -> Unit =
        {
            CocoProductHeadlineTwoIconWithoutContainer(
                accountName = "123",
                accountNumber = "0.000,00 E",
                imagePainter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
                imageOnClick = {},
                imagePainterAction = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
                imageActionButtonClick = {},
            )
        }

    /**
     * Three-icon variant. Adds a second action painter and handler, again reusing the same
     * drawable for all three icons.
     */
    internal val `lambda-6`: @Composable () -> Unit =
        {
            CocoProductHeadlineThreeIconWithoutContainer(
                accountName = "123",
                accountNumber = "0.000,00 E",
                imagePainter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
                imageOnClick = {},
                imagePainterAction = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
                imageActionButtonClick = {},
                imagePainterAction2 = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
                imageActionButton2Click = {},
            )
        }

    /**
     * Uses the overload that takes account name, number, two balance strings and a
     * BadgeTag.POSITIVE badge with text, instead of positional headline and subline strings.
     */
    internal val `lambda-7`: @Composable () -> Unit =
        {
            CocoProductHeadline(
                accountName = "123456",
                accountNumber = "0.000,11 E",
                balance = "0.000,11 E",
                secondBalance = "000.000,011",
                badgeTag = BadgeTag.POSITIVE,
                badgeText = "test test tests",
            )
        }

    /**
     * imageBitmap is a blank 100 by 100 ImageBitmap created in place, so the bitmap path renders
     * without loading any asset. Because it is not remembered, a new bitmap is allocated on each
     * recomposition.
     */
    internal val `lambda-8`: @Composable () -> Unit =
        {
            CocoProductHeadline(
                "Share / Compartment",
                "Subline",
                imageBitmap = ImageBitmap(100, 100),
                imagePainter = null,
                imageUrl = null,
                bodyPrimary = "Body 1",
                bodySecondary = "Body 2",
                bodyTertiary = null,
                buttonLabel = "Speichern",
                buttonOnClick = {},
                debugCopy = null,
            )
        }

    /**
     * Only imageUrl is set among the three image sources, so this lambda exercises the URL path
     * rather than a painter or bitmap.
     */
    internal val `lambda-9`: @Composable () -> Unit =
        {
            CocoProductHeadline(
                "Share / Compartment",
                "Subline",
                imageBitmap = null,
                imagePainter = null,
                imageUrl = "https://via.placeholder.com/100",
                bodyPrimary = "Body 1",
                bodySecondary = "Body 2",
                bodyTertiary = null,
                buttonLabel = "Speichern",
                buttonOnClick = {},
                debugCopy = null,
            )
        }

    /**
     * Same as the no-image base but with bodyTertiary filled in, giving three body lines.
     */
    internal val `lambda-10`: @Composable () -> Unit =
        {
            CocoProductHeadline(
                "Share / Compartment",
                "Subline",
                imageBitmap = null,
                imagePainter = null,
                imageUrl = null,
                bodyPrimary = "Body 1",
                bodySecondary = "Body 2",
                bodyTertiary = "Body 3",
                buttonLabel = "Speichern",
                buttonOnClick = {},
                debugCopy = null,
            )
        }

    /**
     * Combines the three body lines of lambda-10 with the null buttonLabel of lambda-4.
     */
    internal val `lambda-11`: @Composable () -> Unit =
        {
            CocoProductHeadline(
                "Share / Compartment",
                "Subline",
                imageBitmap = null,
                imagePainter = null,
                imageUrl = null,
                bodyPrimary = "Body 1",
                bodySecondary = "Body 2",
                bodyTertiary = "Body 3",
                buttonLabel = null,
                buttonOnClick = {},
                debugCopy = null,
            )
        }
}
