/*
 * Supplies a month cell's accessibility semantics: each invocation marks the node as a button and
 * sets its content description to the label passed in.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

@Suppress("NO_REFLECTION_IN_CLASS_PATH")
internal class MonthSelectionSemantics(private val monthLabel: String): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.Button
        semantics.contentDescription = monthLabel
    }
}
