/*
 * Fills a lazy list with count items; each item builds a LinkItemContent from the whole accounts
 * list and calls it with its item scope and index.
 */
package app.ui

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope

internal class LazyListBuilderLambda(
    private val count: Int,
    private val accounts: List<ChallengeState>,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = count,
        ) { index ->
            LinkItemContent(
                accounts = accounts,
                context = context,
            )(this, index)
        }
    }
}
