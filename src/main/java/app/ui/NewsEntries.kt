package app.ui

/** The general CMS document: texts by lower-case section, then by lower-case key. */
data class NewsEntries(
    val entries: Map<String, Map<String, List<ChallengeState>>>,
) : PinResetMarker

/** The kind of a text that stands in for missing CMS content. */
enum class NewsType {
    MAKE_NEWS
}

object ContentDefaults {
    /** The style of a text that stands in for missing CMS content: the plain style. */
    @JvmField
    val itemIconId: Int = ContentStyle.NEUTRAL.ordinal
}
