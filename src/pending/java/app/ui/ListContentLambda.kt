/*
 * Composable singleton that forwards all six arguments unchanged to ResponsiveContent, so a fixed
 * object can stand where this six-parameter composable function type is expected.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object ListContentLambda : @Composable (
    items: List<PageItem>,
    config: CmsPreviewConfig,
    formatter: (String, String) -> String,
    title: String,
    onClick: () -> Unit,
    enabled: Boolean,
) -> Unit {
    @Composable
    override fun invoke(
        items: List<PageItem>,
        config: CmsPreviewConfig,
        formatter: (String, String) -> String,
        title: String,
        onClick: () -> Unit,
        enabled: Boolean,
    ) {
        // Nothing is checked or transformed here; ResponsiveContent alone decides how enabled and
        // onClick are used.
        ResponsiveContent(
            items = items,
            config = config,
            formatter = formatter,
            title = title,
            onClick = onClick,
            enabled = enabled,
        )
    }
}
