package app.ui

/**
 * One CMS content item: its kind, style id, text (replacements are applied to it in place) and its sub-items.
 */
data class ChallengeState(
    @JvmField val kind: Enum<*>?,
    @JvmField val styleType: Int,
    @JvmField var text: String?,
    @JvmField val options: List<ChallengeState>
) {
    /** The style id under the name the binding adapters use. */
    val counter: Int get() = styleType

    fun copy(counter: Int) = copy(styleType = counter)
}
