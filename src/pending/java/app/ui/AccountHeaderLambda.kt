/*
 * Calls PreviewContent each time the composable lambda is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class AccountHeaderLambda(@JvmField val changedValue: Int) {
    @Composable
    operator fun invoke() {
        PreviewContent()
    }
}
