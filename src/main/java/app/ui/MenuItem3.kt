/*
 * Immutable menu entry: three CmsPreviewConfig fields, enabled and visible flags, a tag.
 */
package app.ui

data class MenuItem3(val key: CmsPreviewConfig, val value: CmsPreviewConfig, val label: CmsPreviewConfig, val enabled: Boolean, val visible: Boolean, val tag: String) {
    companion object {
        const val DEFAULT = 0
    }
}
