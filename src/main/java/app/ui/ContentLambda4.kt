/*
 * Lets owner's composable Content be called as a plain function object.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentLambda4(
    val owner: StyledTextFormatter,
    val `$changed`: Int
) {
    @Composable
    operator fun invoke() {
        owner.Content()
    }
}
