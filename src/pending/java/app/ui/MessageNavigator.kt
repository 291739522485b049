/*
 * Posts message directions built from the given text through the view model's navigation
 * directions, with two null arguments and true.
 */
package app.ui

internal class MessageNavigator(private val holder: PostLoginViewModel) : (String) -> Unit {
    override fun invoke(message: String) {
        holder.navigationDirections.isCompleteOneShot(
            MessageDirections(
                message,
                null,
                null,
                true
            )
        )
    }
}
