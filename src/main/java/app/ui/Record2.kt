/*
 * Holds an enabled flag, page items, a label and a preview config, exposing each only through
 * getters; data class equality still compares all four.
 */
package app.ui

data class Record2(
    private val enabled: Boolean,
    private val items: List<PageItem>,
    private val label: String,
    private val options: CmsPreviewConfig,
) {
    fun isEnabled(): Boolean {
        return enabled
    }

    fun getItems(): List<PageItem> {
        return items
    }

    fun getLabel(): String {
        return label
    }

    /**
     * Returns the same flag as isEnabled, so the two always agree.
     */
    val isActive: Boolean get() = enabled

    fun getOptions(): CmsPreviewConfig {
        return options
    }

    companion object {
        const val BASE_ID = 0
    }
}
