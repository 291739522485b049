/*
 * Pairs a CMS file and content id with optional replacements and preview text.
 */
package app.ui

data class CmsPreviewConfig(
    val cmsFile: String,
    val contentId: String,
    val replacements: Map<String, String> = emptyMap(),
    val preview: String = ""
)
