/*
 * Holds the values for one bank card: only cardType is required, the texts default to null and
 * showCardTypeInfo defaults to true.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bankcard

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CardType

data class BankCardData(
    val cardType: CardType,
    val cardNumber: String? = null,
    val cardNumberLabel: String? = null,
    val showCardTypeInfo: Boolean = true,
    val expiringDateLabel: String? = null,
    val expiringDate: String? = null,
    val cardHolder: String? = null,
)
