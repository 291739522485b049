/*
 * Passes each URL string to App2AppViewModel.navigateToError with the wrapped view model.
 */
package app.ui

class StringSetterReference(private val receiver: App2AppViewModel) : Function1<String, Unit> {

    override fun invoke(url: String) {
        App2AppViewModel.navigateToError(receiver, url)
    }

}
