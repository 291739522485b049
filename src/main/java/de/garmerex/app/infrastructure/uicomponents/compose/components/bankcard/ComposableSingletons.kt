/*
 * Keeps three fixed composable lambdas, each building a list of BankCardData and passing it to
 * CocoBankCardCarousel with a click handler that does nothing. They differ only in their cards:
 * four different card types, two Girocards with the same values, or a single Girocard. Every
 * filled card uses the same sample number and holder name.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bankcard

import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CardType
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.Provider
import de.garmerex.app.infrastructure.uicomponents.util.getTestText

/**
 * Internal, so these lambdas can be used only inside this module.
 */
internal object ComposableSingletons {
    /**
     * The fourth card is a PlaceHolder built from three getTestText values, and its number and
     * holder stay null, so the list holds three filled cards and one card without card data.
     */
    val lambda_1: @Composable () -> Unit =
        {
            val cards =
                listOf(
                    BankCardData(
                        cardType = CardType.Prepaid(),
                        cardNumber = "1234 5476 9625 7890",
                        cardHolder = "Max Mustermann",
                    ),
                    BankCardData(
                        cardType = CardType.Debit(Provider.MASTERCARD),
                        cardNumber = "1234 5476 9625 7890",
                        cardHolder = "Max Mustermann",
                    ),
                    BankCardData(
                        cardType = CardType.Premium(),
                        cardNumber = "1234 5476 9625 7890",
                        cardHolder = "Max Mustermann",
                    ),
                    BankCardData(
                        cardType =
                            CardType.PlaceHolder(
                                getTestText(4),
                                getTestText(20),
                                getTestText(2),
                            ),
                    ),
                )
            CocoBankCardCarousel(cards = cards, onBankCardClicked = {})
        }

    val lambda_2: @Composable () -> Unit =
        {
            val cards =
                List(size = 2) {
                    // List(size = 2) runs this block once for each index, which gives two separate
                    // cards with the same values.
                    BankCardData(
                        cardType = CardType.Girocard(),
                        cardNumber = "1234 5476 9625 7890",
                        cardHolder = "Max Mustermann",
                    )
                }
            CocoBankCardCarousel(cards = cards, onBankCardClicked = {})
        }

    val lambda_3: @Composable () -> Unit =
        {
            val cards: List<BankCardData> =
                ArrayList<BankCardData>(1).apply {
                    // The list is created with capacity 1 and gets one card, so the carousel
                    // receives exactly one card.
                    add(
                        BankCardData(
                            cardType = CardType.Girocard(),
                            cardNumber = "1234 5476 9625 7890",
                            cardHolder = "Max Mustermann",
                        ),
                    )
                }
            CocoBankCardCarousel(cards = cards, onBankCardClicked = {})
        }
}
