/*
 * Holds transaction detail values; only style and label need explicit arguments.
 */
package app.ui

import de.garmerex.phototan.transaction.common.model.ParcelablePair

/**
 * Being a data class, it compares by value and supports copy.
 */
data class TransactionDetails(
    val width: Int = ResourceIds19.DEFAULT_WIDTH,
    val height: Int = 2,
    val depth: Int = 1,
    val pairs: List<ParcelablePair> = emptyList(),
    val title: String = "",
    val style: BannerStyle,
    val label: String
)
