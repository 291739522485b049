package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Sets a content description built from the last [maxLength] characters of [description]. */
class ContentDescriptionLambda2(
    val description: String,
    val maxLength: Int
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = when {
            description.length <= maxLength -> ""
            else -> "" + description.takeLast(maxLength)
        }
    }
}
