/*
 * Holds a modifier, optional label and text, and when invoked as a composable renders them through
 * IconText.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeParamsLambda(
    private val modifier: Modifier,
    private val label: Int?,
    private val text: String,
    private val flags: Int,
    private val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        IconText(modifier, label, text)
    }
}
