/*
 * Normalizes a login name, then formats the normalized result, using the view model's name
 * formatter for both steps.
 */
package app.ui

class LoginNameTransformer(
    val loginManager: LoginViewModel,
) : (String) -> String {

    override fun invoke(name: String): String {
        return loginManager.nameFormatter.format(loginManager.nameFormatter.normalize(name))
    }
}
