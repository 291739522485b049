/*
 * Holds one detected link: its URL plus start and end character offsets in the shown text.
 */
package unnamed

data class LinkInfo(
    val url: String,
    val start: Int,
    val end: Int,
)
