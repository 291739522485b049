/*
 * Opens the link of one challenge option when invoked.
 */
package app.ui

import android.content.Context

class ItemClickAction(val context: Context, val items: List<ChallengeState>, val index: Int, val itemIndex: Int) : () -> Unit {
    override fun invoke() {
        // index picks the challenge and itemIndex its option; both lookups happen at click time,
        // not at construction.
        LinkTextFormatter.instance.openLink(
            context = context,
            challengeState = items[index].options[itemIndex]
        )
    }

}
