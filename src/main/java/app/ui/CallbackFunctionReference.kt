/*
 * Adapts an IntroViewModelContract2 into a function that forwards each ListItemKind to onAction.
 */
package app.ui

class CallbackFunctionReference(
    private val receiver: IntroViewModelContract2
) : Function1<ListItemKind, Unit> {
    override fun invoke(request: ListItemKind) {
        receiver.onAction(request)
    }
}
