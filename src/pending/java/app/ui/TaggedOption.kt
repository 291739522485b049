package app.ui

data class TaggedOption(
    val enabled: Boolean,
    val label: String,
    val description: String,
    val payload: SubcaptionItemDetailsUnderVe
) {
    companion object {
        const val NONE = 0
    }
}
