/*
 * Shows a single bank card by passing every card field unchanged to CocoBankCard, adding a test
 * tag and padding from the theme around it.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bankcard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CardType
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBankCard
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Takes the same fields as BankCardData as separate parameters: cardType must be given, every text
 * may be null and the card-type info is shown by default.
 */
@Composable
fun CocoSingleBankCardHolder(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    cardType: CardType,
    showCardTypeInfo: Boolean = true,
    cardNumberLabel: String? = null,
    expiringDateLabel: String? = null,
    expiringDate: String? = null,
    cardHolder: String? = null,
    cardNumber: String? = null,
) {
    // The tag is built from the prefix and the fixed name SingleBankCardHolder, and both padding
    // sizes are read from AppTheme.sizes.
    CocoBankCard(
        // The caller's modifier is applied after the tag and the padding
        modifier = Modifier
            .testTagWithPrefix(testTagPrefix, "SingleBankCardHolder")
            .padding(
                horizontal = AppTheme.sizes.outerSpacingM,
                vertical = AppTheme.sizes.outerSpacing2XS,
            )
            .then(modifier),
        cardType = cardType,
        showCardTypeInfo = showCardTypeInfo,
        cardNumberLabel = cardNumberLabel,
        expiringDateLabel = expiringDateLabel,
        expiringDate = expiringDate,
        cardHolder = cardHolder,
        cardNumber = cardNumber,
    )
}
