/*
 * Semantics lambda that marks the receiving Compose node as a heading.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal val HeadingSemanticsAction = { instance: SemanticsPropertyReceiver -> instance.heading()}
