/*
 * Composes a DualAccountInfoCard from two separately built but equal AccountInfo values made of
 * empty strings, using the default action label and string lookups from ComposeStringResources.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object PreviewContentLambda {
    @Composable
    fun Content() {
        val accountInfo = AccountInfo("", "", null, "", 4, null)
        val accountInfo1 = AccountInfo("", "", null, "", 4, null)
        val getString: (String, String) -> String = ComposeStringResources.getStringResolver()
        // remember hands back the same handler objects on every recomposition, so the card keeps
        // receiving equal lambdas.
        val onClick = remember { NoOpAction15.instance }
        val onCardClick = remember { NoOpAction19.instance }
        DualAccountInfoCard(
            from = accountInfo,
            to = accountInfo1,
            actionLabel = ActionType.DEFAULT,
            getString = getString,
            onClick = onClick,
            onCardClick = onCardClick,
        )
    }
}
