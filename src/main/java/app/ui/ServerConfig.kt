/*
 * Holds one server entry's settings as an immutable data class, with a validity flag computed from
 * them once at construction.
 */
package app.ui

data class ServerConfig(
    val primaryName: String,
    val secondaryName: String,
    val source: NoticeBanner,
    val label: String?,
    val altLabel: String?,
    val token: String,
    val region: String,
    val host: String,
    val path: String,
    val enabled: Boolean,
) {
    /**
     * True only when both names are non-empty and both labels are null or empty; being declared
     * outside the constructor, equals, hashCode and toString ignore it.
     */
    val valid = primaryName.isNotEmpty() && secondaryName.isNotEmpty() && label.isNullOrEmpty() && altLabel.isNullOrEmpty()

    companion object {
        const val INITIAL_INDEX = 0
    }
}
