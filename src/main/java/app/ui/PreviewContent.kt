package app.ui

import androidx.compose.runtime.Composable

/** Preview bodies of ActionBarContent's previews: the panel with an empty destination and with each action. */
object PreviewContent {
    val emptyContent: @Composable () -> Unit = { AnimatedPanel(Destination()) }
    val titleBar: @Composable () -> Unit = { AnimatedPanel(Destination(PrimaryAction)) }
    val footer: @Composable () -> Unit = { AnimatedPanel(Destination(SecondaryAction)) }
    val header: @Composable () -> Unit = { AnimatedPanel(Destination(CustomAction(ActionIcons.primary) {})) }
}
