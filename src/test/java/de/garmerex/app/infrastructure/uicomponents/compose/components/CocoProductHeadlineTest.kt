/*
 * Renders CocoProductHeadline with no price or sub text and a value container. A badge tag is held
 * in state so it can be added after the first composition. The checks show the badge node appears
 * only once a tag is set, and the price never shows.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.text.AnnotatedString
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoProductHeadlineTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun badgeTextAloneShowsNoLowerContainerUntilTheBadgeTagJoinsIt() {
        // Starts with no badge tag. Setting it later recomposes the headline.
        var badgeTag by mutableStateOf<BadgeTag?>(null)
        compose.setContent {
            AppTheme {
                CocoProductHeadline(
                    headlineText = AnnotatedString("NIKE Inc."),
                    balanceText = AnnotatedString("140,08 €"),
                    priceContainer = null,
                    valueContainer = AnnotatedString("NEU"),
                    badgeTag = badgeTag,
                    subTextContainer = null,
                )
            }
        }
        compose.onNodeWithTag("headline", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("balance", useUnmergedTree = true).assertExists()
        // The value container text alone produces no Badge node.
        compose.onNodeWithTag("Badge", useUnmergedTree = true).assertDoesNotExist()
        badgeTag = BadgeTag.POSITIVE
        // With a tag set, the badge appears.
        compose.onNodeWithTag("Badge", useUnmergedTree = true).assertExists()
        // priceContainer is null, so no price node exists.
        compose.onNodeWithTag("price", useUnmergedTree = true).assertDoesNotExist()
    }
}
