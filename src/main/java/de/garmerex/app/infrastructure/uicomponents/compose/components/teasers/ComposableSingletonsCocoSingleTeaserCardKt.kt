/*
 * Holds thirteen composable lambdas in one object, each showing a variant of a single teaser card
 * with fixed strings. Six fields build a card inline through the single-line, multiple-lines or
 * article composable, each with a remembered empty click handler. The other seven only call a
 * CocoSingleTeaserCardLambda function. The object is initialized once, so a field yields the same
 * lambda instance on every read until the var is reassigned, and the lambdas share no state.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CountryFlag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ImageOnSurfaceType

// Cached composable lambdas backing the single teaser card previews.
internal object ComposableSingletonsCocoSingleTeaserCardKt {
    /**
     * Each lambda is held once in this object, so every recomposition receives the same
     * instance. The bodies that stand as CocoSingleTeaserCardLambda<suffix> are pointed at there.
     */
    internal var lambda_1: @Composable () -> Unit = { CocoSingleTeaserCardLambda1() }

    /**
     * Single-line variant: the leading boolean is false, then a headline and one subline string,
     * passed positionally.
     */
    internal var lambda_2: @Composable () -> Unit = {
        val type: IconOnSurfaceType = IconOnSurfaceType.Flag(CountryFlag.Germany)
        // No-op click handler, remembered across recompositions
        val onClick: () -> Unit = remember { {} }
        CocoSingleTeaserCardSingleLine(false, "Headline", "Subline",
            onClick = onClick)
    }

    /**
     * Positional order is boolean, headline, subline, a nullable fourth slot, the "Default" label
     * and a nullable sixth slot; both slots are null here, and the seventh parameter is omitted,
     * so it takes its default.
     */
    internal var lambda_3: @Composable () -> Unit = {
        // Same remember pattern as lambda_2.
        val onClick: () -> Unit = remember { {} }
        CocoSingleTeaserCardMultipleLines(false, "Headline",
            "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
            null, "Default", null, onClick = onClick)
    }

    /**
     * Fills the fourth slot with a painter loaded through painterResource, which must run inside
     * composition, and passes ButtonState.Enabled as the seventh argument.
     */
    internal var lambda_4: @Composable () -> Unit = {
        val painter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24)
        val state: ButtonState = ButtonState.Enabled
        val onClick: () -> Unit = remember { {} }
        CocoSingleTeaserCardMultipleLines(false, "Headline",
            "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
            painter, "Default", null, state, onClick = onClick)
    }

    /**
     * Moves the same drawable from the fourth slot into the sixth as IconOnSurfaceType.Default,
     * sets the leading boolean to true and passes ButtonState.Disabled.
     */
    internal var lambda_5: @Composable () -> Unit = {
        val type: IconOnSurfaceType = IconOnSurfaceType.Default(painterResource(R.drawable.ic_privacy_spy_solid_black_24x24))
        val disabled: ButtonState = ButtonState.Disabled
        val onClick: () -> Unit = remember { {} }
        CocoSingleTeaserCardMultipleLines(true, "Headline",
            "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
            null, "Default", type, disabled, onClick = onClick)
    }

    /**
     * Same as lambda_1: the body stands in its own object, held once here, so it
     * keeps one identity across recompositions.
     */
    internal var lambda_6: @Composable () -> Unit = { CocoSingleTeaserCardLambda10() }

    /**
     * From lambda_6 to lambda_9 the called suffix is the field number plus four, for example
     * lambda_7 calls Lambda11.
     */
    internal var lambda_7: @Composable () -> Unit = { CocoSingleTeaserCardLambda11() }

    internal var lambda_8: @Composable () -> Unit = { CocoSingleTeaserCardLambda12() }

    internal var lambda_9: @Composable () -> Unit = { CocoSingleTeaserCardLambda13() }

    /**
     * Here the suffix drops back to 2 and 3, so match fields to functions by the called name and
     * not by the field number.
     */
    internal var lambda_10: @Composable () -> Unit = { CocoSingleTeaserCardLambda2() }

    internal var lambda_11: @Composable () -> Unit = { CocoSingleTeaserCardLambda3() }

    /**
     * Article variant: the image goes in as ImageOnSurfaceType.Default, followed by a "DD.MM.YYYY"
     * date string and a "00:00" time string, with the leading boolean true.
     */
    internal var lambda_12: @Composable () -> Unit = {
        val type: ImageOnSurfaceType = ImageOnSurfaceType.Default(painterResource(R.drawable.img_accounttype_premium))
        val onClick: () -> Unit = remember { {} }
        CocoSingleTeaserCardArticle(true,
            "Multiple lines are possible. Up to two headlines work like this.",
            "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
            type, "DD.MM.YYYY", "00:00", onClick = onClick)
    }

    /**
     * Differs from lambda_12 only in its leading argument, false instead of true.
     */
    internal var lambda_13: @Composable () -> Unit = {
        // This repeats lambda_12's article card, with a different
        // value for the third boolean argument.
        val type: ImageOnSurfaceType = ImageOnSurfaceType.Default(painterResource(R.drawable.img_accounttype_premium))
        val onClick: () -> Unit = remember { {} }
        CocoSingleTeaserCardArticle(false,
            "Multiple lines are possible. Up to two headlines work like this.",
            "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
            type, "DD.MM.YYYY", "00:00", onClick = onClick)
    }
}
