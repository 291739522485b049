package app.ui

data class Endpoint(
    val config: NoticeBanner,
    val name: String,
    val enabled: Boolean,
    val hidden: Boolean,
    val title: String,
    val label: String,
    val path: String,
    val url: String,
    val suffix: String
)
