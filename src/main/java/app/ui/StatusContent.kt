/*
 * A composable that draws an icon button with a resource icon, decoded label and no-op click.
 */
package app.ui

import androidx.compose.runtime.Composable

object StatusContent {

    @Composable
    fun render() {
        IconButton(ResourceIds19.icon, StringDecoderB2.decodeStringC("", (CipherSeed.value() xor 0xFFFFCD4D.toInt()).toShort())) {}
    }
}
