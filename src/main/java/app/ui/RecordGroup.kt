/*
 * A heading text style and its item styles; defaults to an empty heading and no items.
 */
package app.ui

data class RecordGroup(
    val head: TextStyleParcelable = TextStyleParcelable("", ColorIds.petrolToGrayScale20, 0),
    val items: List<TextStyleParcelable> = emptyList()
)
