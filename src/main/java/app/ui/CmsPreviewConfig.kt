package app.ui

data class CmsPreviewConfig(
    val cmsFile: String,
    val ci: String,
    val replacements: Map<String, String> = emptyMap(),
    val preview: String = ""
)
