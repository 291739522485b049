/*
 * Renders an account card by spreading a Profile's fields into showItemColumn, and previews it
 * inside the app theme on a Pixel 2 with sample data and no-op callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun AccountCardContent(item: Profile, onDismiss: () -> Unit, action: (String) -> Unit,) {
    // Arguments are positional, so this field order must match showItemColumn's parameter order.
    showItemColumn(item.origin, item.title, item.count, item.label, item.path, item.enabled, item.category, item.summary, onDismiss, action)
}

@Preview(
    name = "AccountCard",
    showBackground = true,
    device = Devices.PIXEL_2,
)
@Composable
fun AccountCardPreview() {
    PreviewHost.AppTheme { AccountCardContent(
        Profile(
            origin = NoticeBanner("Jordan Sample"),
            title = "Example",
            count = 0, label = "", path = "", enabled = true, category = "", summary = "",
        ),
        {},
        {},
    ) }
}
