package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RowTextLambda2 {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The mask and step for decoding the label are derived from three separate getSeedInt
        // calls, each combined with constants, then narrowed to Short.
        val textSeed = SecureRandomSource.getSeedInt() xor 0x259654a7
        val textMask = (SecureRandomSource.getSeedInt() xor (0x41346102 xor 0xbecbb336.toInt())).toShort()
        val textStep = (textSeed xor SecureRandomSource.getSeedInt()).toShort()
        Text(SecureRandomSource2.decodeString("", textMask, textStep))
    }
}
