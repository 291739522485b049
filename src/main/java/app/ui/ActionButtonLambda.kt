/*
 * Defines a composable placeholder icon button whose click goes to NoopUnitLambdaC and whose
 * content description comes from StringDecoder with a salt-derived key.
 */
package app.ui

import androidx.compose.runtime.Composable

val ActionButtonLambda: @Composable () -> Unit = {
    IconButton(
        resId = ImageResources.placeholder,
        contentDescription = StringDecoder.decodeText("", (SaltProvider.saltValue() xor 0x538a).toShort()),
        onClick = NoopUnitLambdaC,
    )
}
