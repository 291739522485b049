/*
 * Returns the token key's text followed by the given argument.
 */
package app.ui

class PrefixedStringFunction(
    private val provider: ActivationService
) : (String) -> String {
    override fun invoke(prefix: String) =
        provider.tokenKey.get().toString() + prefix

}
