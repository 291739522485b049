/*
 * Builds the default challenge navigation from a string and passes it to completeOneShot on the
 * view model's navigationDirections.
 */
package app.ui

class NavigateAction7(private val receiver: TanViewModel7) : (String) -> Unit {

    override fun invoke(input: String) {
        val navDirections = NavActions.navToChallengeDefault(input)
        receiver.navigationDirections.completeOneShot(navDirections)
    }

}
