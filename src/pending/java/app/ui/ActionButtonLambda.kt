package app.ui

import androidx.compose.runtime.Composable

val ActionButtonLambda: @Composable () -> Unit = {
    IconButton(
        icon = ImageResources.placeholder,
        contentDescription = FragmentFactory.decodeText("", (SaltProvider.saltValue() xor 0x538a).toShort()),
        onClick = NoopUnitLambdaC,
    )
}
