/*
 * Value holder pairing a title string with an integer image field.
 */
package app.ui

 data class TitleImageItem(
    val titleText: String,
    val image: Int
)
