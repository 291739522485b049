package app.ui

import androidx.camera.core.ImageProxy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ComposeTextFieldContent(
    private val browserState: `MenuItem3`,
    private val titleMapper: (String, String) -> String,
    private val enabled: Boolean,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onImageCaptured: (`ImageProxy`) -> Unit,
    private val flags: Int,
) : @Composable (androidx.compose.runtime.Composer?, Int) -> Unit {

    @Composable
    override fun invoke(composer: `Composer`?, changed: Int) {
        `FooterSeparator`(
            state = `browserState`,
            titleMapper = `titleMapper`,
            enabled = `enabled`,
            onDismiss = `onDismiss`,
            onConfirm = `onConfirm`,
            onImageCaptured = `onImageCaptured`,
            )
    }
}
