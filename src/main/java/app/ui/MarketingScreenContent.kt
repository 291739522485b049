/*
 * Composable that shows an AnimatedPanel for a Destination pairing an action icon item, which uses
 * the same icon id twice, with a decoded label.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun MarketingScreenContent() {
    AnimatedPanel(Destination(ActionIconItem(ResourceIds19.iconId, ResourceIds19.iconId, NoOpLambda.instance), FunctionAdapter9.decodeString("", (((952658715.inv() and 0x38c86d71) or (952659313.inv() and 0x38c86b1b)) xor SeedState.getStateKey()).toShort(), (SeedState.getStateKey() xor (SecureRandomSource.getSeedInt() xor 0xda69efa9.toInt())).toShort())))
}
