package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Adds no semantics properties.
object SemanticsClearer : (SemanticsPropertyReceiver) -> Unit { override fun invoke(receiver: SemanticsPropertyReceiver) =
    Unit
}
