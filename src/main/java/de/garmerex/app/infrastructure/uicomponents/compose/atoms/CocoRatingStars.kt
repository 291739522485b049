/*
 * Renders a row of five rating items as star icons or as numbered radio buttons, depending on the
 * survey type, and reports the tapped number through a callback. CocoRatingStars loops over 1 to
 * 5, works out each item's selected and active flags from the current rating, and passes them to
 * Selection, which draws and animates one item. The rating is not stored here, so the caller must
 * pass the new value back in as rating before the row changes.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.components.survey.CocoSurveyType
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * The pop scale and spring stiffness grow with the star's number: star 3 peaks at 1.2 + 3 × 0.1 =
 * 1.5, and its stiffness is 30 above the base spring constant.
 */
const val TARGET_SCALE = 1.2f
const val SCALE_MULTIPLIER = 0.1f
const val STIFFNESS_MULTIPLIER = 10f
const val DEFAULT_SCALE = 1f

@Suppress("detekt:LongMethod")
@Composable
fun CocoRatingStars(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    surveyType: CocoSurveyType = CocoSurveyType.Stars,
    rating: Int = 0,
    onRatingSelected: (Int) -> Unit
) {
    Row(
        modifier = modifier
            .testTagWithPrefix(semanticPrefix, "Rating")
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // An unbounded ripple in the divider color lets tap feedback spread past each item's
        // bounds, and it reaches all five selectable items through LocalIndication.
        CompositionLocalProvider(
            LocalIndication provides ripple(
                bounded = false,
                color = AppTheme.color.backgroundDivider
            )
        ) {
            for (star in 1..5) {

                // Default marks only the exact number, while star surveys fill every star up to
                // the rating. With rating 3, Stars selects items 1 to 3 and Default selects only
                // item 3. Rating 0 selects nothing in either case.
                val selected = when (surveyType) {
                    is CocoSurveyType.Default -> star == rating
                    is CocoSurveyType.Stars,
                    is CocoSurveyType.StarsWithLabel -> star <= rating
                }

                Selection(
                    modifier = Modifier.testTagWithPrefix(semanticPrefix, "Rating_$star"),
                    number = star,
                    selected = selected,
                    active = star == rating,
                    stars = surveyType is CocoSurveyType.StarsWithLabel || surveyType is CocoSurveyType.Stars,
                    onClick = remember(onRatingSelected, star) {
                        {
                            onRatingSelected(star)
                        }
                    }

                )
            }
        }
    }
}

@Composable
fun Selection(
    modifier: Modifier = Modifier,
    number: Int,
    selected: Boolean,
    active: Boolean,
    stars: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.Button
            )
            .semantics(mergeDescendants = true) {
                // Only the number is announced for the merged item, because the radio button and
                // text below clear their own semantics.
                contentDescription = "$number"
            },
        verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacing3XS),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (stars) {
            val scale = remember { Animatable(DEFAULT_SCALE) }
            // The active star pops up and then springs back to its normal size
            LaunchedEffect(selected, active) {
                // Only the star that equals the rating pops, and filled stars below it stay still.
                // Changing the rating from 3 to 4 reruns the effect on stars 3 and 4, but only
                // star 4 animates.
                if (!selected || !active) return@LaunchedEffect

                // animateTo suspends until it finishes, so the grow spring always completes before
                // the return spring below starts.
                scale.animateTo(
                    targetValue = TARGET_SCALE + number * SCALE_MULTIPLIER,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessHigh + number * STIFFNESS_MULTIPLIER
                    )
                )
                scale.animateTo(
                    targetValue = DEFAULT_SCALE,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioHighBouncy,
                        stiffness = Spring.StiffnessMedium + number * STIFFNESS_MULTIPLIER
                    )
                )
            }

            CocoIcon(
                modifier = Modifier
                    .size(AppTheme.sizes.sizing2XL)
                    .graphicsLayer(
                        scaleX = scale.value,
                        scaleY = scale.value
                    ),
                icon = painterResource(
                    if (selected) {
                        // A solid icon marks a selected star and an outline icon marks an
                        // unselected one, using the same selected flag as the semantics.
                        R.drawable.ic_symbols_star_24_solid
                    } else {
                        R.drawable.ic_symbols_star_24_outline
                    }
                )
            )
        } else {
            // onClick is null so the radio button does not take taps itself, and the Column's
            // selectable modifier handles the click.
            CocoRadioButton(
                selected = selected,
                onClick = null,
                modifier = Modifier.clearAndSetSemantics {}
            )
            CocoText(
                text = "$number",
                modifier = Modifier.clearAndSetSemantics {}
            )
        }
    }
}

@PreviewCoco
@Composable
fun CocoRatingStarsPrev() {
    AppTheme {
        // With the Default type and rating 0, the preview shows five unselected numbered radio
        // buttons.
        CocoRatingStars(surveyType = CocoSurveyType.Default(leftLabel = "Left", rightLabel = "Right"), rating = 0) {}
    }
}
