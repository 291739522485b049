/*
 * Maps each card variant to a fixed set of drawable and string resource ids plus two display
 * flags, so UI code can pick backgrounds, labels and names from the variant alone. Each subclass
 * fills the base constructor with constants and passes on only its own nullable provider. The
 * sealed hierarchy lets a `when` over CardType be exhaustive, so adding a variant forces every
 * such `when` to handle it. PlaceHolder is the one variant that carries text instead of resources
 * and has no provider.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.garmerex.app.infrastructure.uicomponents.R

/**
 * Resource ids and flags are constructor values fixed per subclass, not data-class properties, so
 * equals, hashCode and copy on a subclass see only its own parameters. For example,
 * BusinessClassic() equals BusinessClassic(), but not BusinessClassic(p) for a non-null p. The
 * provider is open so that subclasses can expose it as a data-class property, and they also hand
 * the same value down to this constructor.
 */
sealed class CardType(
    @DrawableRes val cardBackground: Int,
    @DrawableRes val selectionBackground: Int,
    @StringRes val cardLabel: Int,
    @StringRes val cardShortName: Int,
    @StringRes val cardFullName: Int,
    val isContactless: Boolean,
    val isDarkBackground: Boolean,
    open val provider: Provider?,
) {
    /**
     * Uses the classic selection background, which Classic, Debit and Girocard also use. It is
     * dark-backgrounded unlike Classic.
     */
    data class BusinessClassic(
        override val provider: Provider? = null
    ) : CardType(
        cardBackground = R.drawable.card_type_business_classic,
        selectionBackground = R.drawable.card_selection_classic,
        cardLabel = R.string.bank_card_type_business_classic_label,
        cardShortName = R.string.bank_card_type_business_classic_short_name,
        cardFullName = R.string.bank_card_type_business_classic_full_name,
        isContactless = false,
        isDarkBackground = true,
        provider = provider,
    )

    /**
     * Shares both drawables with BusinessPremiumDebit, so the two look alike on screen and differ
     * only in their label and name strings.
     */
    data class BusinessPremium(
        override val provider: Provider? = null
    ) : CardType(
        cardBackground = R.drawable.card_type_business_premium_debit,
        selectionBackground = R.drawable.card_selection_business_premium,
        cardLabel = R.string.bank_card_type_business_premium_label,
        cardShortName = R.string.bank_card_type_business_premium_short_name,
        cardFullName = R.string.bank_card_type_business_premium_full_name,
        isContactless = false,
        isDarkBackground = true,
        provider = provider,
    )

    /**
     * The card and selection drawables match BusinessPremium. Code that tells the two apart must
     * compare the type or the string ids, not the drawables.
     */
    data class BusinessPremiumDebit(
        override val provider: Provider? = null
    ) : CardType(
        cardBackground = R.drawable.card_type_business_premium_debit,
        selectionBackground = R.drawable.card_selection_business_premium,
        cardLabel = R.string.bank_card_type_business_premium_debit_label,
        cardShortName = R.string.bank_card_type_business_premium_debit_short_name,
        cardFullName = R.string.bank_card_type_business_premium_debit_full_name,
        isContactless = false,
        isDarkBackground = true,
        provider = provider,
    )

    /**
     * One of the light variants, with isDarkBackground false, alongside Debit, Flexicard and
     * VirtualDebit. The same holds for PlaceHolder.
     */
    data class Classic(
        override val provider: Provider? = null
    ) : CardType(
        cardBackground = R.drawable.card_type_classic,
        selectionBackground = R.drawable.card_selection_classic,
        cardLabel = R.string.bank_card_type_classic_label,
        cardShortName = R.string.bank_card_type_classic_short_name,
        cardFullName = R.string.bank_card_type_classic_full_name,
        isContactless = false,
        isDarkBackground = false,
        provider = provider,
    )

    /**
     * Has its own card drawable but borrows the classic selection background.
     */
    data class Debit(
        override val provider: Provider? = null
    ) : CardType(
        cardBackground = R.drawable.card_type_debit,
        selectionBackground = R.drawable.card_selection_classic,
        cardLabel = R.string.bank_card_type_debit_label,
        cardShortName = R.string.bank_card_type_debit_short_name,
        cardFullName = R.string.bank_card_type_debit_full_name,
        isContactless = false,
        isDarkBackground = false,
        provider = provider,
    )

    /**
     * Uses the selection background of VirtualDebit rather than one of its own.
     */
    data class Flexicard(
        override val provider: Provider? = null
    ) : CardType(
        cardBackground = R.drawable.card_type_flexicard,
        selectionBackground = R.drawable.card_selection_virtual_direct_debit,
        cardLabel = R.string.bank_card_type_flexicard_label,
        cardShortName = R.string.bank_card_type_flexicard_short_name,
        cardFullName = R.string.bank_card_type_flexicard_full_name,
        isContactless = false,
        isDarkBackground = false,
        provider = provider,
    )

    /**
     * One of only two variants with isContactless set to true. Prepaid is the other.
     */
    data class Girocard(
        override val provider: Provider? = null
    ) : CardType(
        cardBackground = R.drawable.card_type_girocard,
        selectionBackground = R.drawable.card_selection_classic,
        cardLabel = R.string.bank_card_type_girocard_label,
        cardShortName = R.string.bank_card_type_girocard_short_name,
        cardFullName = R.string.bank_card_type_girocard_full_name,
        isContactless = true,
        isDarkBackground = true,
        provider = provider,
    )

    /**
     * Has a gold selection background that no other variant uses.
     */
    data class Gold(
        override val provider: Provider? = null
    ) : CardType(
        cardBackground = R.drawable.card_type_gold,
        selectionBackground = R.drawable.card_selection_gold,
        cardLabel = R.string.bank_card_type_gold_label,
        cardShortName = R.string.bank_card_type_gold_short_name,
        cardFullName = R.string.bank_card_type_gold_full_name,
        isContactless = false,
        isDarkBackground = true,
        provider = provider,
    )


    /**
     * Has its own card drawable and its own selection drawable, and neither is shared with the
     * business premium variants.
     */
    data class Premium(
        override val provider: Provider? = null
    ) : CardType(
        cardBackground = R.drawable.card_type_premium,
        selectionBackground = R.drawable.card_selection_premium,
        cardLabel = R.string.bank_card_type_premium_label,
        cardShortName = R.string.bank_card_type_premium_short_name,
        cardFullName = R.string.bank_card_type_premium_full_name,
        isContactless = false,
        isDarkBackground = true,
        provider = provider,
    )

    /**
     * Contactless and dark. Its selection background is also used by Young, so both get the same
     * selection look.
     */
    data class Prepaid(
        override val provider: Provider? = null
    ) : CardType(
        cardBackground = R.drawable.card_type_prepaid,
        selectionBackground = R.drawable.card_selection_prepaid,
        cardLabel = R.string.bank_card_type_prepaid_label,
        cardShortName = R.string.bank_card_type_prepaid_short_name,
        cardFullName = R.string.bank_card_type_prepaid_full_name,
        isContactless = true,
        isDarkBackground = true,
        provider = provider,
    )

    /**
     * Trailing comma after provider is the only syntactic difference from its siblings. The
     * constructor still takes just the one optional argument.
     */
    data class VirtualDebit(
        override val provider: Provider? = null,
    ) : CardType(
        cardBackground = R.drawable.card_type_virtual_direct_debit,
        selectionBackground = R.drawable.card_selection_virtual_direct_debit,
        cardLabel = R.string.bank_card_type_virtual_direct_debit_label,
        cardShortName = R.string.bank_card_type_virtual_direct_debit_short_name,
        cardFullName = R.string.bank_card_type_virtual_direct_debit_full_name,
        isContactless = false,
        isDarkBackground = false,
        provider = provider,
    )

    /**
     * Reuses the prepaid selection background but is not contactless, unlike Prepaid.
     */
    data class Young(
        override val provider: Provider? = null
    ) : CardType(
        cardBackground = R.drawable.card_type_young,
        selectionBackground = R.drawable.card_selection_prepaid,
        cardLabel = R.string.bank_card_type_young_label,
        cardShortName = R.string.bank_card_type_young_short_name,
        cardFullName = R.string.bank_card_type_young_full_name,
        isContactless = false,
        isDarkBackground = true,
        provider = provider,
    )

    // Placeholder entry without card resources; -1 marks the unused resource ids.
    data class PlaceHolder(
        val headline: String,
        val subline: String,
        val buttonText: String,
    ) : CardType(
        cardBackground = -1,
        selectionBackground = -1,
        cardLabel = -1,
        cardShortName = -1,
        cardFullName = -1,
        isContactless = false,
        isDarkBackground = false,
        provider = null,
    )
}
