package app.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

//region Supporting Content
internal val WidthContentLambda: @Composable () -> Unit = {
    //region_WidthLambda
    val modifierList2 = Modifier.width(DimenTokens.dimen37)
    IconTextButton(
        modifier = modifierList2,
        iconRes = DrawableIds.buttonIcon,
        text = StringDecoder.decodeString("", (KeySeed.value() xor 0xcbd3).toShort()),
    )
    //endregion_WidthLambda
}
//endregion
